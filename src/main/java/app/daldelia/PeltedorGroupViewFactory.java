/*
 * Factory that creates a new PritaNoViewModel on each createView call, passing the same context
 * and one shared InstanceSetting to every view it makes.
 */
package app.daldelia;

import android.content.Context;
import com.fentavio.peltedor.config.styling.group.DaldeLiaView;
import com.fentavio.peltedor.config.styling.group.DaldeLiaViewFactory;

public final class PeltedorGroupViewFactory extends DaldeLiaViewFactory {
    public final Context context;
    public final InstanceSetting settings;

    public PeltedorGroupViewFactory(Context context, InstanceSetting instanceSetting) {
        super();
        this.context = context;
        this.settings = instanceSetting;
    }

    @Override
    public final DaldeLiaView createView() {
        return new PritaNoViewModel(context, settings);
    }
}
