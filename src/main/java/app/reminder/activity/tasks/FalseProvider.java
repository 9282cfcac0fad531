/*
 * Up-navigation listener that always returns false. The Function0 given to the constructor is
 * never stored or called.
 */
package app.reminder.activity.tasks;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FalseProvider implements AppBarConfiguration.OnNavigateUpListener {

    public FalseProvider(Function0 block) {
    }

    /**
     * Provides the value.
     */
    @Override
    public final boolean onNavigateUp() {
        Boolean bool = Boolean.FALSE;
        Intrinsics.checkNotNullExpressionValue(bool, "invoke(...)");
        return bool.booleanValue();
    }
}
