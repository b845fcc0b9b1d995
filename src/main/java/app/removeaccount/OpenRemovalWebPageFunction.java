/*
 * Function reference with no arguments. When invoked, it logs the action and asks its
 * RemoveAccountViewModel receiver to navigate to a web page whose address is a string resource
 * chosen by region.
 */
package app.removeaccount;

import app.menu.NavigationCommand;

import collections.ArraysUtil;

import common.base.BaseViewModel;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function0;

import internal.FunctionReferenceBase;

import lang.Unit;

import logger.AppLogger;

import region.AppRegion;

import text.format.TextSource;

public final class OpenRemovalWebPageFunction extends FunctionReferenceBase implements Function0 {
    public OpenRemovalWebPageFunction(int i, Object obj, Class owner, String str, String str2, int i2) {
        super(i, obj, owner, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        BaseViewModel viewModel = (RemoveAccountViewModel) this.receiver;
        AppLogger.instance.log("Open removal webpage");
        // The removal page depends on the market the app is built for
        int urlRes = AppRegion.isSweden ? R.string.remove_account_url_sweden
                : R.string.remove_account_url_finland;
        // The empty array means the URL resource takes no format arguments, so only the resource
        // id and an empty list go into the TextSource passed with the navigation command.
        Object[] formatArgs = new Object[0];
        TextSource.Resource url = new TextSource.Resource(ArraysUtil.toList(formatArgs), urlRes);
        viewModel.navigate(new NavigationCommand.OpenWebPage(url));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
