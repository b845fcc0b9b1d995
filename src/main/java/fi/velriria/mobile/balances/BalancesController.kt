/*
 * Builds the balances screen as an Epoxy model list. Each data property setter stores its value
 * and calls requestModelBuild, so any assignment rebuilds the whole list through buildModels.
 * buildModels always adds a header, then tabs or a placeholder, then either a network error or the
 * KYC row, and on tab 0 the activation rows, balance groups, bike balance and an optional add
 * entry. Clicks go back to the BalancesItems view model or to the host-set Callback.
 */
package fi.velriria.mobile.balances

import android.os.Bundle
import android.view.View
import app.balance2.BalanceDetail
import app.balance2.BalanceDetailItem
import app.balance2.BalancesResult
import app.balance2.BenefitType
import app.balance2.KycInfo
import app.balances.bike.showBikeBalance
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import app.payment6.BenefitUiMappersKt as ViewIds
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R
import app.balances.showItems
import app.balances.support.ActivateBenefitsModel
import app.balances.support.AddFinnairModel
import app.balances.support.BalanceModel
import app.balances.support.BalanceNetworkErrorModel
import app.balances.support.BenefitInfoComposeModel
import app.balances.support.HeaderEpoxyModel
import app.balances.support.InactiveBenefitsEpoxyModel
import app.balances.support.KycEpoxyModel
import app.balances.support.TabsEpoxyModel
import app.balances.support.TabsPlaceholderEpoxyModel
import app.menu.Direction
import app.menu.NavigationCommand
import app.veldatix.VeldaTixViewModel
import app.ui.TabSelectionListener
import timber.log.Timber

class BalancesController(val viewModel: BalancesItems,
                         private val veldaTixViewModel: VeldaTixViewModel
):
    EpoxyController() {
    /**
     * Requests a first build so the header and tab placeholder show before any data is assigned.
     */
    init {
        Timber.d("Epoxy BalancesController init")
        requestModelBuild()
    }

    var modelData: BalancesResult? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var networkError: ErrorMessage? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Only 0 adds balance content in buildModels; any other value stops after the error or KYC
     * row.
     */
    var selectedTab: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Non-empty CompanyCardsData cards show tabs, and empty cards trigger the activation branch on
     * tab 0; null also disables the add entry.
     */
    var benefitUiState: CardModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Read only when the company cards list is empty: true shows the inactive-benefits row, false
     * the activation prompt.
     */
    var hasBenefitFundingSources: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Does not trigger a rebuild; handlers read it at click time, so clicks do nothing while it is
     * null.
     */
    var callback: Callback? = null

    override fun buildModels() {

        addHeader()

        // Null cards or any other CardModel subtype fall to the placeholder.
        if (benefitUiState is CardModel.CompanyCardsData &&
            (benefitUiState as CardModel.CompanyCardsData).cards?.isNotEmpty() == true
        )
        {
            addTabs()
        } else {
            addTabsPlaceholder()
        }

        if (networkError != null) {
            addNetworkError()
        } else {
            addKycGeneral()
        }

        if (selectedTab == 0) {
            // Example: a Finland user with card state and balances [FLEX, LUNCH] gets true. When
            // modelData is null, `any` yields null and `!= true` still passes, so only the flag
            // and the card state decide.
            val showAddFinnair = modelData?.balancesToShowOutsideOfFlexGroup?.any { it.balanceDetail.balancesType == BenefitType.FINNAIR } != true &&
                    ViewIds.employerFlagEnabled && benefitUiState != null

            // Null cards compare false here, so neither activation row is added.
            if ((benefitUiState as? CardModel.CompanyCardsData)?.cards?.isEmpty() == true) {
                if (hasBenefitFundingSources) {
                    addInactiveBenefits()
                } else {
                    // The same flag is passed as showOrSeparator, so the prompt can show a
                    // separator when the add entry follows.
                    addActivateBenefits(showAddFinnair)
                }
            }
            addBalances()
            addBikeBalance()

            if (showAddFinnair) {
                addFinnair()
            }
        } else if(selectedTab == 1) {
        }

    }

    private fun addHeader() {
        HeaderEpoxyModel().apply {
            // Constant ids let Epoxy match models across rebuilds, and ids must stay unique within
            // one build.
            id("addHeader")
        }.addTo(this)
    }

    private fun addTabs() {
        TabsEpoxyModel().apply {
            id("addTabs")
            selectedTab(selectedTab)
            selectTabIndex(object : TabSelectionListener.TabIndexCallback {
                override fun onTabIndex(index: Int) {
                    Timber.d("selectedTab($index)")
                    // Tab clicks only update the view model's index; selectedTab changes when the
                    // host assigns it.
                    viewModel.selectedTabIndex.set(index)
                }
            })
        }.addTo(this)
    }

    private fun addTabsPlaceholder() {
        TabsPlaceholderEpoxyModel().apply {
            id("addTabsPlaceholder")
        }.addTo(this)
    }

    private fun addNetworkError(){
        BalanceNetworkErrorModel().apply {
            id("balanceNetworkError")
            errorMessage(networkError)
        }.addTo(this)
    }

    private fun addKycGeneral() {
        // Adds nothing when modelData is null or kycInBalances is not a KycStatus.
        val kycStatus = (modelData ?: return).kycInBalances as? KycInfo.KycStatus ?: return
        KycEpoxyModel().apply {
            id("kycGeneral")
            onModelClickListener(View.OnClickListener { viewModel.openInfo() })
            kyc(kycStatus)
        }.addTo(this)
    }

    private fun addActivateBenefits(showOrSeparator: Boolean) {
        ActivateBenefitsModel().apply {
            id("addActivateBenefits")
            showOrSeparator(showOrSeparator)
            onModelClickListener(View.OnClickListener { _ -> callback?.onActivateBenefitsClicked() })
        }.addTo(this)
    }

    private fun addInactiveBenefits() {
        InactiveBenefitsEpoxyModel().apply {
            id("addInactiveBenefits")
        }.addTo(this)
    }

    private fun addBalances() {
        (modelData ?: return)
            .balancesToShowOutsideOfFlexGroup
            ?.forEachIndexed { i, balanceItem ->
                GroupModel_().apply {
                    // The id joins index and type, e.g. "balanceItemGroup_0 _FLEX", so reordered
                    // types get new groups.
                    id("balanceItemGroup_" + i + " _" + balanceItem.balanceDetail.balancesType)
                    layout(R.layout.balance_group)
                    // A FLEX item becomes its own row plus the compose carousel of
                    // flexBalanceItems; if that list is empty, an error is logged and the group
                    // gets no child, and if it is null nothing is logged.
                    if (this@BalancesController.isFlexItem(balanceItem)) {
                        if (this@BalancesController.modelData?.flexBalanceItems != null) {
                            if (this@BalancesController.hasFlexSubItems(this@BalancesController.modelData?.flexBalanceItems!!)) {
                                this@BalancesController.addBalanceItem(i, balanceItem, this@apply)
                                if (this@BalancesController.modelData?.flexBalanceItems?.isNotEmpty() ?: false) {
                                    this@BalancesController.addFlexBalanceItems(this@BalancesController.modelData?.flexBalanceItems!!, this@apply)
                                }
                            } else {
                                Timber.e("User got benefit FLEX but no other benefits with flag 'flex=true'")
                            }
                        }
                    } else {
                        this@BalancesController.addBalanceItem(i, balanceItem, this@apply)
                    }
                }.addTo(this)
            }
    }

    /**
     * Only checks emptiness; null handling is left to the caller.
     */
    private fun hasFlexSubItems(flexBalanceItems: List<BalanceDetailItem>): Boolean = flexBalanceItems.isNotEmpty()

    private fun isFlexItem(balanceItem: BalanceDetailItem) = (balanceItem.balanceDetail.balancesType == BenefitType.FLEX)

    private fun addBalanceItem(
        index: Int,
        balanceItem: BalanceDetailItem,
        groupModelBuilder: GroupModelBuilder
    ) {
        with(groupModelBuilder) {
            add(BalanceModel().apply {
                // This id only needs to be unique inside its group.
                id("balance_$index")
                // A row tap opens info on the view model, while the info icon hands the detail to
                // the callback.
                clickListener(View.OnClickListener { this@BalancesController.viewModel.openInfo() })
                infoClickListener(View.OnClickListener { this@BalancesController.callback?.onBalanceClicked(balanceItem.balanceDetail) })
                balance(balanceItem)
            })
        }
    }

    private fun addFlexBalanceItems(
        flexBalanceItems: List<BalanceDetailItem>,
        groupModelBuilder: GroupModelBuilder
    ) {
        // The items are given to the compose model and also rendered by the lambda via showItems.
        groupModelBuilder.add(BenefitInfoComposeModel(flexBalanceItems) {
            Timber.d("addFlexBalanceItems(): Compose FlexBalanceItems created")
            showItems(flexBalanceItems)
        }.apply {
            id("flexCarouselCompose")
        })
    }

    private fun addBikeBalance() {
        Timber.d("addBikeBalance()")
        // Built from the current belvaTraState value on every tab-0 build, whether or not balance
        // data exists.
        BenefitInfoComposeModel(viewModel.belvaTraState.value) {
            Timber.d("addBikeBalance(): BenefitInfoComposeEpoxyModel created")
            showBikeBalance(viewModel)
        }.apply {
            id("bikeBalance")
        }.addTo(this)
    }

    private fun addFinnair() {
        AddFinnairModel().apply {
            id("addFinnair")
            onModelClickListener(View.OnClickListener {
                // Navigates with an empty Bundle, so the target screen receives no arguments.
                viewModel.navigate(
                    NavigationCommand.ToDirectionsCommand(
                        Direction(R.id.balances_to_add_finnair, Bundle()), false, 14
                    )
                )
            })
        }.addTo(this)
    }

    /**
     * Implemented by the host; neither method is called while callback is null.
     */
    interface Callback {
        fun onBalanceClicked(balance: BalanceDetail)
        fun onActivateBenefitsClicked()
    }
}
