// Stand-in for appcompat's MenuBuilder as the navigation-ui menu callbacks name it (library internal; type only).
package app.menu;

public class MenuBuilder {}
