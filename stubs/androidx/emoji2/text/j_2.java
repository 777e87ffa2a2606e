// Stand-in for emoji2's shrunk EmojiCompat.InitCallback j_2 (a = onFailed, b = onInitialized): hands on to the real
// EmojiCompat.InitCallback.
package androidx.emoji2.text;

public abstract class j_2 extends EmojiCompat.InitCallback {
    public void a() {
        onFailed(null);
    }

    public void b() {
        onInitialized();
    }
}
