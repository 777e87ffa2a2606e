/*
 * Two fold operations, selected by kind and shared as singletons. TO_STRING joins elements into a
 * comma-separated string, and PLUS adds one element to an accumulated context. PLUS first removes
 * any element with the same key, so the added element replaces it. It then rebuilds the context so
 * that a ContinuationInterceptor, when present, ends up outermost.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoroutineContextFold extends Lambda<Object> implements Function2<Object, Object, Object> {

    public static final CoroutineContextFold TO_STRING = new CoroutineContextFold(0);

    public static final CoroutineContextFold PLUS = new CoroutineContextFold(1);

    public final int kind;

    public CoroutineContextFold(int kind) {
        super(2);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object accumulator, Object value) {
        switch (kind) {
            case 0:
                String str = (String) accumulator;
                Element element = (Element) value;

                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The first element starts the string with no separator, and later ones follow a
                // comma and space; for example, A then B gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }

                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(", ");
                sb.append(element);

                return sb.toString();
            default:
                CoroutineContext coroutineContext = (CoroutineContext) accumulator;
                Element element2 = (Element) value;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");

                CoroutineContext coroutineContext2 = coroutineContext.minusKey(element2.getKey());

                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If removing the key left nothing, the new element alone is the result, returned
                // below.
                if (coroutineContext2 != empty) {
                    // Keep the interceptor as the outermost element of the combined context
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) coroutineContext2.get(ContinuationInterceptorKey.INSTANCE);
                    if (continuationInterceptor == null) {
                        return new CombinedContext(element2, coroutineContext2);
                    }

                    CoroutineContext localRemoved = coroutineContext2.minusKey(ContinuationInterceptorKey.INSTANCE);

                    return localRemoved == empty ? new CombinedContext(continuationInterceptor, element2) : new CombinedContext(continuationInterceptor, new CombinedContext(element2, localRemoved));
                }

                return element2;
        }
    }
}
