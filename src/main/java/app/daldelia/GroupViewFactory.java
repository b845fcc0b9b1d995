/*
 * Creates a new GroupView on each createView call from the Context and InstanceSetting given at
 * construction, so every view made by one factory shares those two objects.
 */
package app.daldelia;

import android.content.Context;

import com.fentavio.peltedor.config.styling.group.DaldeLiaView;
import com.fentavio.peltedor.config.styling.group.DaldeLiaViewFactory;

public final class GroupViewFactory extends DaldeLiaViewFactory {

    public final Context context;

    public final InstanceSetting settings;

    public GroupViewFactory(Context context, InstanceSetting settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final DaldeLiaView createView() {
        return new GroupView(this.context, this.settings);
    }
}
