package photocapture

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import ja.burhanrashid52.photoeditor.PhotoEditor

/**
 * Keeps capture state between the camera intent and the editor.
 */
interface PhotoCaptureView : UiStateProvider {
    /**
     * Carries user-facing alert text, not a file path. It gets a success title, a failure title or
     * the generic error text.
     */
    val savedPathData: MutableLiveData<String>
    /**
     * Set only after an edited image has been saved successfully.
     */
    val savedUriData: MutableLiveData<Uri>

    /**
        Função para guardar a bitmap
     */
    fun setImage(image: Bitmap)

    /**
        Função que devolve a bitmap guardada
     */
    fun getImage(): Bitmap?

    /**
        Função que retorna um intent, para a abertura da câmara
     */
    fun createCaptureIntent(context: Context): Intent?

    /**
        Função que carrega uma bitmap pronta a ser preenchida
     */
    fun loadCapturedBitmap(context: Context): Bitmap?

    /**
        Função para iniciar o presenter
     */
    fun initialize(activity: AppCompatActivity)

    /**
        Função para gravar a imagem da bitmap
     */
    fun saveEditedImage(context: Context, photoEditor: PhotoEditor)

    /**
        Função para obter a uri partilhável da bitmap
     */
    fun getShareableUri(context: Context, uri: Uri): Uri

    /**
        Função para verificar a permissão da câmara
     */
    fun checkCameraPermission(activity: AppCompatActivity): Boolean
}
