// Stand-in for the ads SDK's Dagger-style provider interface (library internal; not served here): supplies the main-thread Handler.
package threading;

public interface ValueSupplier {
    Object getMainHandler();
}
