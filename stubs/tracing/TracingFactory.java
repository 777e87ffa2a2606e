// Stand-in for firebase-common's tracing component factory (library internal lambda, kind-numbered; not served here): wraps a named component's factory.
package tracing;

import components.ComponentSpec;

public final class TracingFactory {
    private final int kind;
    private final ComponentSpec component;
    private final String name;

    public TracingFactory(int kind, ComponentSpec component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }
}
