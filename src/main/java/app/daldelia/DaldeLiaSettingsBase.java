/*
 * Holds one config, an optional story component and optional view params, and derives from them
 * the instance type, the list orientation and the item size, each lazily and only once. Reading
 * orientation or size computes the type first, because both branch on it. The type itself depends
 * only on whether view params and energized settings are present.
 */
package app.daldelia;

import ah0.Lazy;
import ah0.LazyKt;
import app.media2.StoryComponent;
import com.fentavio.peltedor.DaldeLiaListOrientation;
import com.fentavio.peltedor.DaldeLiaSize;
import com.fentavio.peltedor.config.PeltedorConfig;

public class DaldeLiaSettingsBase {
    public final PeltedorConfig config;
    public final StoryComponent settings;
    public final ViewParams viewParams;
    public final Lazy orientation;
    public final Lazy size;
    public final Lazy type;

    public DaldeLiaSettingsBase(PeltedorConfig peltedorConfig, StoryComponent storyComponent, ViewParams viewParams) {
        this.config = peltedorConfig;
        this.settings = storyComponent;
        this.viewParams = viewParams;
        // without view params the config styling applies; with them, energized styling in the settings wins
        this.type = LazyKt.lazy(() -> {
            if (this.viewParams != null) {
                StoryComponent settings = this.settings;
                if ((settings == null ? null : settings.energized) != null) {
                    return InstanceType.Energized;
                }
                return InstanceType.Classic;
            }
            return InstanceType.None;
        });
        // With type None, the config bar orientation is used, or the default when it is null.
        // Otherwise the config value is ignored, and the settings orientation is used, or the
        // default when that is null.
        this.orientation = LazyKt.lazy(() -> {
            DaldeLiaListOrientation configOrientation = this.config.getBar$peltedor_release().getOrientation$peltedor_release();
            if (configOrientation == null) {
                configOrientation = DaldeLiaDefaults.defaultOrientation;
            }
            if (getType() != InstanceType.None) {
                StoryComponent settings = this.settings;
                DaldeLiaListOrientation settingsOrientation;
                if (settings == null) {
                    settingsOrientation = null;
                } else {
                    settingsOrientation = settings.orientation;
                }
                return settingsOrientation == null ? DaldeLiaDefaults.defaultOrientation : settingsOrientation;
            }
            return configOrientation;
        });
        // Size is Custom for any type other than None; for None it is the config group size, or
        // Large when that is unset.
        this.size = LazyKt.lazy(() -> {
            if (getType() == InstanceType.None) {
                DaldeLiaSize size = this.config.getGroup$peltedor_release().getSize$peltedor_release();
                return size == null ? DaldeLiaSize.Large : size;
            }
            return DaldeLiaSize.Custom;
        });
    }

    /**
     * Picks by the ordinal of the type: the first enum constant returns classicValue, the second
     * returns energizedValue, and any other constant returns 0.
     */
    public final float selectByType(float classicValue, float energizedValue) {
        int ordinal = getType().ordinal();
        if (ordinal == 0) {
            return classicValue;
        }
        return ordinal == 1 ? energizedValue : 0.0f;
    }

    public final DaldeLiaListOrientation getOrientation() {
        return (DaldeLiaListOrientation) this.orientation.getValue();
    }

    public final DaldeLiaSize getSize() {
        return (DaldeLiaSize) this.size.getValue();
    }

    public final InstanceType getType() {
        return (InstanceType) this.type.getValue();
    }
}
