// Stand-in for the library marker interface app.buffer.Buffer that app.core.StoreHolder's buffer and DelegateHolder carry (type only).
package app.buffer;

public interface Buffer {}
