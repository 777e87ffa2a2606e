// Stand-in for navigation's NavGraph as navigation-ui's internals read it (library internal): its id and node lookup;
// GRAPH_MARKER stands for the class's companion read.
package app.navigation;

public abstract class NavGraph {
    public static final int GRAPH_MARKER = 0;

    public int id;

    public abstract Object findNode(int id, boolean searchParents);
}
