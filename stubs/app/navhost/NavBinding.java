// Stand-in for the navigation-ui listener object that a NavHostFragment stand-in holds (library internal; type only,
// cast to app.support.Holder by its reader).
package app.navhost;

public interface NavBinding {}
