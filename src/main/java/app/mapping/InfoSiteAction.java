/*
 * Acts as a one-argument function whose behaviour depends on the action code. With action 0 it
 * rejects a null TextSource and returns Unit. Any other code maps a Resource through an
 * EmailLinkMapper that is bound to InfoSiteMapper.generateEmailLink.
 */
package app.mapping;

import ah0.Unit;

import app.infosite.InfoSiteMapper;

import text.format.TextSource;

import domain.resource.Resource;

import fi.velriria.mobile.merchantinfo.EmailLinkMapper;

import oh0.Function1;

import ph0.Intrinsics;

public final class InfoSiteAction implements Function1 {
    public final int action;

    public InfoSiteAction(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter((TextSource) o, "it");
                return Unit.INSTANCE;
            // Every nonzero action takes this branch, and the argument must then be a Resource, or
            // the cast throws ClassCastException.
            default:
                {
                    Resource resource = (Resource) o;
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    return resource.map(new EmailLinkMapper(1, InfoSiteMapper.INSTANCE, InfoSiteMapper.class,
                            "generateEmailLink",
                            "generateEmailLink(Lfi/velriria/mobile/domain/site/info/InfoSite;)Landroid/text/Spannable;",
                            0));
                }
        }
    }
}
