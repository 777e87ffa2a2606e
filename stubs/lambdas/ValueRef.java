// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured variable a lambda may change) under the name this tree
// uses: element is value.
package lambdas;

public final class ValueRef {
    public Object value;
}
