// Stand-in for an unidentified analytics listener type of the GMS/Firebase libraries (not served here; type only).
package app.listeners;

public interface AnalyticsListener {}
