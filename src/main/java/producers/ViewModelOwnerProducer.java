package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** The owner of a lazy view model: what the owner producer gives (viewModels()'s ownerProducer). */
public final class ViewModelOwnerProducer implements Function0<ViewModelStoreOwner> {
    public final Function0<?> producer;
    public final int kind;

    public ViewModelOwnerProducer(Function0<?> producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the producer gives no ViewModelStoreOwner; kind plays no
        // part here.
        return (ViewModelStoreOwner) producer.invoke();
    }
}
