package app.contacts;

import fr.vallavia.oblevio.database.models.BlockedNumber;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block that deletes the details screen's entry through its view model (run it on the IO dispatcher). */
public final class DeleteContactCoroutine implements Function2<Object, Object, Object> {
    private final ContactDetailsViewModel viewModel;
    private final BlockedNumber contact;

    public DeleteContactCoroutine(ContactDetailsViewModel viewModel, BlockedNumber contact, Continuation continuation) {
        this.viewModel = viewModel;
        this.contact = contact;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // The continuation passed to invoke resumes the suspended delete. The result is either the
        // delete's value or the suspension marker.
        return viewModel.delete(contact, (Continuation) continuation);
    }
}
