/*
 * Builds three image requirements, one per ImageDto.ImageType, from TimeoutConfig values. The
 * horizontal and background values are 65% of their source with the cast dropping any fraction, so
 * a source of 10 gives 6.5 and then 6.
 */
package app.site;

import fi.velriria.mobile.data.common.ImageDto;

import app.livedata.TimeoutConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageRequirementsKt {
    public static final List<ImageDto.Requirements> imageRequirements() {
        return CollectionsKt.listOf(new ImageDto.Requirements[]{new ImageDto.Requirements(ImageDto.ImageType.HORIZONTAL, (int) (TimeoutConfig.longTimeoutSeconds * 0.65d)), new ImageDto.Requirements(ImageDto.ImageType.VERTICAL, TimeoutConfig.shortTimeoutSeconds), new ImageDto.Requirements(ImageDto.ImageType.MERCHANT_INFO_BACKGROUND, (int) (TimeoutConfig.refreshIntervalSeconds * 0.65d))});
    }
}
