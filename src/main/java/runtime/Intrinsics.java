package runtime;

/**
 * The null checks that Kotlin emits, under readable names, for the Java listeners.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
