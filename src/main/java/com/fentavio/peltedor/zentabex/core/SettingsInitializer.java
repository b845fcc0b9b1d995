/*
 * Builds the view's settings field from the bar and group configuration and then triggers view
 * setup. The first argument supplies the view parameters. The peltedor id and the config are read
 * from the view's init object on each call, so changes made to that object before the call are
 * used.
 */
package com.fentavio.peltedor.zentabex.core;

import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;

import app.daldelia.ViewParams;
import settings.BarSettings;
import settings.GroupSettings;
import settings.GroupTitleSettings;
import settings.ReelsSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Builds the feed's ReelsSettings from the init config, then sets up the view. Returns FALSE when
 * the peltedor id is blank and TRUE once settings are built.
 */
public final class SettingsInitializer extends Lambda implements Function2 {

    public final STRZentaBexView feedView;

    public SettingsInitializer(STRZentaBexView sTRZentaBexView) {
        super(2);
        this.feedView = sTRZentaBexView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        ViewParams viewParams = (ViewParams) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        STRZentaBexView reelsAdRequests = feedView;
        // isBlank treats empty and whitespace-only ids alike: in both cases settings stays as it
        // was and setupView is not called.
        if (StringsKt.isBlank(reelsAdRequests.getPeltedorZentaBexInit().getPeltedorId())) {
            return Boolean.FALSE;
        }
        PeltedorZentaBexConfig config = reelsAdRequests.getPeltedorZentaBexInit().getConfig();
        reelsAdRequests.getPeltedorZentaBexInit().getConfig().getPeltedorStyle$peltedor_release();
        // This throws if the config is null, before any part of the new settings is built.
        Intrinsics.checkNotNullParameter(config, "config");
        // The vertical edge padding getter fills two adjacent BarSettings arguments and the
        // horizontal edge padding getter the next two, so each of those values is passed twice in
        // a row. Group settings nest a GroupTitleSettings made from the typeface and the title
        // visibility flag.
        reelsAdRequests.settings = new ReelsSettings(viewParams, new BarSettings(config.getBar$peltedor_release().getOrientation$peltedor_release(),
                config.getBar$peltedor_release().getSection$peltedor_release(),
                config.getBar$peltedor_release().getHorizontalPaddingBetweenItems$peltedor_release(),
                config.getBar$peltedor_release().getVerticalPaddingBetweenItems$peltedor_release(),
                config.getBar$peltedor_release().getVerticalEdgePadding$peltedor_release(),
                config.getBar$peltedor_release().getVerticalEdgePadding$peltedor_release(),
                config.getBar$peltedor_release().getHorizontalEdgePadding$peltedor_release(),
                config.getBar$peltedor_release().getHorizontalEdgePadding$peltedor_release()),
                new GroupSettings(config.getGroup$peltedor_release().getIconHeight$peltedor_release(),
                        config.getGroup$peltedor_release().getIconWidth$peltedor_release(), config.getGroup$peltedor_release().getIconBackgroundColor$peltedor_release(),
                        config.getGroup$peltedor_release().getIconThematicImageLabel$peltedor_release(), config.getGroup$peltedor_release().getIconCornerRadius$peltedor_release(),
                        new GroupTitleSettings(config.getGroup$peltedor_release().getTypeface$peltedor_release(),
                                config.getGroup$peltedor_release().isTitleVisible$peltedor_release()),
                        config.getGroup$peltedor_release().getImpressionIcon$peltedor_release(), config.getGroup$peltedor_release().getLikeIcon$peltedor_release(),
                        config.getGroup$peltedor_release().getTextColor$peltedor_release(), config.getGroup$peltedor_release().getMinImpressionCountToShowIcon$peltedor_release(),
                        config.getGroup$peltedor_release().getMinLikeCountToShowIcon$peltedor_release(), config.getGroup$peltedor_release().getTypeIndicatorVisibility$peltedor_release()));
        // setupView runs after settings has been assigned, so anything it reads from settings
        // already reflects this config.
        reelsAdRequests.setupView();
        return Boolean.TRUE;
    }
}
