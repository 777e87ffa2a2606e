// Stand-in for kotlin.jvm.internal.Lambda under the name UnitResultFunction uses.
package app.lambda;

public abstract class LambdaBase extends lambdas.LambdaBase {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
