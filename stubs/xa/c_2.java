// Stand-in for the shrunk Kotlin-runtime name xa.c_2: kotlin.Lazy.
package xa;

public interface c_2 extends kotlin.Lazy<Object> {}
