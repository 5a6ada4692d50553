package alvetor;

/**
 * Can be implemented in Java or natively, through Alvetor's proxyCallback.
 */
public interface Callback {
	String getMemUsage(int pid);
	float getCpuUsage(int pid);
	String onEvent(String event, String arg);
	void onStart();
	void onClose();
}
