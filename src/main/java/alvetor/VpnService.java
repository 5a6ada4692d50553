package alvetor;

/**
 * Can also be implemented natively, through proxyVpnService in Alvetor.
 */
public interface VpnService {
	boolean protect(long socket);
}
