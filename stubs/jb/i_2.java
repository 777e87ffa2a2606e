// Stand-in for the shrunk Kotlin-runtime name jb.i_2: kotlin.jvm.internal.Lambda (lambdas.LambdaBase).
package jb;

public abstract class i_2 extends lambdas.LambdaBase {
    protected i_2(int arity) {
        super(arity);
    }
}
