package alvetor;

/**
 * Can also be backed natively by Alvetor's proxyPacketFlow; write may throw.
 */
public interface PacketFlow {
	long write(byte[] packet) throws Exception;
}
