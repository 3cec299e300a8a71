/*
 * Runs a stream card's long-click. When invoked, it wraps the captured scope, stream, toggle flag,
 * toggle state and callback in a new LongClickEffect and passes it to d_2.R, which then does the
 * toggle and the callback.
 */
package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

import composition.MutableValue;

public final class LaunchLongClick extends lambdas.ArityLambda implements functions.Func0 {

    public final scopes.TaskScope scope;

    public final Stream stream;

    public final boolean toggleEnabled;

    public final MutableValue toggleState;

    public final functions.Func1 onLongClick;

    public LaunchLongClick(scopes.TaskScope scope, Stream stream, boolean toggleEnabled, MutableValue toggleState, functions.Func1 onLongClick) {
        // super(0) matches the no-argument invoke.
        super(0);
        this.scope = scope;
        this.stream = stream;
        this.toggleEnabled = toggleEnabled;
        this.toggleState = toggleState;
        this.onLongClick = onLongClick;
    }

    @Override // functions.Func0
    public final Object invoke() {
        // The effect is created with a null completion; the scope, the 0 and the 3 go to d_2.R as
        // they are.
        com.bumptech.glide.d_2.R(this.scope, null, 0, new LongClickEffect(this.stream, this.toggleEnabled, this.toggleState, this.onLongClick, null), 3);
        return core.UnitValue.INSTANCE;
    }
}
