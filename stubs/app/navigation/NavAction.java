// Stand-in for navigation's NavAction as navigation-ui's internals test for it (library internal; type only).
package app.navigation;

public class NavAction {}
