// Stand-in for Firebase's AnalyticsConnectorImpl (firebase is not served here; type only).
package app.bridge;

public abstract class EventBridgeImpl implements EventBridge {}
