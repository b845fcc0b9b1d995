/*
 * Shows a camera preview for QR scanning by giving the view model's preview use case the layout's
 * surface provider and requesting the process camera provider asynchronously, with a listener on
 * the main executor. The camera selector, image analysis and preview use cases are bound to this
 * fragment's lifecycle only once cameraController holds a provider. Every resume without camera
 * permission either requests it or raises the open-settings event. A denial in the permission
 * result is stored and triggers back navigation. Result, dialog and error streams from the view
 * model are observed for as long as the view exists.
 */
package fi.velriria.mobile.qrreader

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import common.base.BaseSecureFragment
import callbacks.FragmentEventCallback
import com.google.common.util.concurrent.ListenableFuture
import app.pinentry.KeyEventHandler
import app.common2.UnitEventHolder
import app.common2.ValueConsumer
import fi.eventbrokers.sporttipassimobile.R
import app.menu.NavigationCommand
import org.koin.androidx.viewmodel.ext.android.viewModel
import qrbinding.ScreenQrReaderBinding
import app.qrreader.CameraProviderInitializer
import app.qrreader.ObserverFunctionAdapter
import app.qrreader.QrScannerViewModel
import app.qrreader.ShowResultDialog

class QrReaderFragment : BaseSecureFragment<QrScannerViewModel>() {
  /**
   * Resolved through Koin on first access, so every provideViewModel call returns the same
   * instance.
   */
  private val viewModelLazy = viewModel<QrScannerViewModel>()
  /**
   * Stays null until something assigns it, and while it is null bindCameraUseCases returns without
   * binding anything.
   */
  var cameraController: ProcessCameraProvider? = null
  var scanFuture: ListenableFuture<ProcessCameraProvider>? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    val binding: ScreenQrReaderBinding = ScreenQrReaderBinding.inflate(
      inflater, container, false)

    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = this.provideViewModel()

    val preview = binding.previewView
    this.provideViewModel().cameraSetup.preview.setSurfaceProvider(preview.surfaceProvider)

    // When the fragment has no context, no provider is requested and scanFuture stays null.
    context?.let { context ->
      val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
      scanFuture = cameraProviderFuture
      cameraProviderFuture.addListener(CameraProviderInitializer(this), context.mainExecutor)
    }
    return binding.root
  }

  fun bindCameraUseCases() {
    // The preview, analysis and selector all come from one cameraSetup object, so the surface
    // provider set in onCreateView belongs to the preview that is bound here.
    val controller = cameraController ?: return
    controller.bindToLifecycle(
      this,
      this.provideViewModel().cameraSetup.cameraSelector,
      this.provideViewModel().cameraSetup.imageAnalysis,
      this.provideViewModel().cameraSetup.preview
    )
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Unit {
    // Results for any other request code are ignored.
    when (requestCode) {
      REQUEST_CAMERA_PERMISSION -> {
        val viewModel = this.provideViewModel()
        // indexOf gives -1 when CAMERA is missing from the result, for example when the arrays
        // come back empty, and the check below then skips indexing grantResults.
        val cameraIndex = permissions.indexOf(Manifest.permission.CAMERA)
        // A refused camera permission is remembered and the screen is left
        if (cameraIndex != -1 && grantResults[cameraIndex] == PackageManager.PERMISSION_DENIED) {
          viewModel.permissionPreferences.setCameraPermissionDenied()
          viewModel.navigate(NavigationCommand.BackCommand.INSTANCE)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    if (!this.provideViewModel().qrCodeRepository.hasCameraPermission()) {
      val cameraPermissionRequired: Boolean =
          !ActivityCompat.shouldShowRequestPermissionRationale(this.requireActivity(), Manifest.permission.CAMERA)
      // Once the permission was refused without a rationale, the user is sent to the settings instead
      if (cameraPermissionRequired && this.provideViewModel().permissionPreferences.isCameraPermissionDenied()) {
        this.provideViewModel().openSettingsEvent.value = UnitEventHolder.getUnitEvent()
      } else {
        this.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a recreated
    // view does not stack duplicate observers.
    this.provideViewModel().resultEvent.observe(viewLifecycleOwner, ValueConsumer(FragmentEventCallback(1, this)))
    this.provideViewModel().dialogEvent.observe(viewLifecycleOwner, ValueConsumer(ShowResultDialog(this)))
    this.provideViewModel().errorState.observe(
      viewLifecycleOwner,
      ObserverFunctionAdapter(KeyEventHandler(1, this)))
  }

  companion object {
    private const val REQUEST_CAMERA_PERMISSION = 0xE143
  }

  override fun provideViewModel(): QrScannerViewModel {
    return viewModelLazy.value
  }
}
