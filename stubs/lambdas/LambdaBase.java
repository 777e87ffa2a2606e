// Stand-in for kotlin.jvm.internal.Lambda under the name this tree uses.
package lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
