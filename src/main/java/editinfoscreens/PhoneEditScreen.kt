package editinfoscreens

import androidx.compose.runtime.Composable
import app.editinfo.EditFieldScreen
import editinfo.PhoneEditViewModel
import fi.eventbrokers.sporttipassimobile.R

/**
 * The phone number edit screen (its decompiled PhoneEditScreenKt is not in the sources; drawn as
 * the e-mail one, through app.editinfo.EditFieldScreen): the number, its message once checked,
 * and the send button.
 */
@Composable
fun PhoneEditScreen(viewModel: PhoneEditViewModel) = EditFieldScreen(
    viewModel, viewModel.getUiState(), R.string.user_edit_phone_title, R.string.user_edit_phone_number,
    R.string.user_edit_phone_description, viewModel::onSend,
)
