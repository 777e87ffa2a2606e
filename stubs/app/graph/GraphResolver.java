// Stand-in for navigation's NavGraph.findStartDestination (library internal); this stand-in's graph keeps no start
// destination, so the graph stands for it.
package app.graph;

import app.navigation.NavGraph;

public final class GraphResolver {
    private GraphResolver() {}

    public static NavGraph resolve(NavGraph graph) {
        return graph;
    }
}
