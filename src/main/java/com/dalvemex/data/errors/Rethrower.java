package com.dalvemex.data.errors;

/**
* Rethrows any throwable, checked ones included, without declaring it.
*/
class Rethrower {
    public static void throwUnchecked(Throwable exception) {
        sneakyThrow(exception);
    }

    /**
     * E is inferred as unchecked at the call site, so no throws clause is needed. The cast is
     * erased.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable exception) throws E {
        throw (E) exception;
    }
}
