package app.settings;

import core.VoidResult;
import functions.NoArgFunction;
import app.support.KotlinLambda;

/**
 * Shared callback that does nothing; used where a dialog needs a dismiss action.
 */
public final class NoOpCallback extends KotlinLambda implements NoArgFunction {
    public static final NoOpCallback instance = new NoOpCallback(0);

    @Override // functions.NoArgFunction
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }

    public NoOpCallback(int arity) {
        super(arity);
    }
}
