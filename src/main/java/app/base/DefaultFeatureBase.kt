/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.base

import common.base.BaseViewModel

class DefaultFeatureBase: BaseViewModel() {
}
