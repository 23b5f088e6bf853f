/*
 * Copies an image named by a content or file Uri into a new temp file in the app's external
 * Pictures directory and returns that file's absolute path. packImage picks one of two routes.
 * With a size, Glide decodes the image, center-crops it to that size on the calling thread, and
 * the bitmap is re-encoded as JPEG or PNG. Without a size, the bytes are copied unchanged. In both
 * routes the extension comes from the source Uri and names the temp file, and on the resize route
 * it also picks the compress format.
 */
package com.alrotec.domain.general.resizing

import timber.log.Timber
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Size
import android.webkit.MimeTypeMap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File


class ImagePacker(val context: Context) {

    companion object {
        /**
         * Only these MIME types can be re-encoded, so resizing a gif or webp source makes
         * saveBitmapToFile throw.
         */
        private val EXT_COMPRESS_FORMAT = hashMapOf(
            "image/jpeg" to Bitmap.CompressFormat.JPEG,
            "image/png" to Bitmap.CompressFormat.PNG
        )
    }

    private fun createResizedImageFile(context: Context, extension: String): File {
        Timber.d("createResizedImageFile, extension =$extension")
        val fileExtension = ".$extension"
        // getExternalFilesDir returns null when external storage is unavailable, and the !! turns
        // that into an exception.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts a unique part between "RESIZED" and the suffix, so each call
        // creates a new file.
        return File.createTempFile("RESIZED", fileExtension, dir)
    }

    private fun resizeAndPackImage(uri: Uri, size: Size): String {
        Timber.d(">> resizeAndPackImage")
        // get() blocks until Glide has loaded and cropped the bitmap to exactly width by height.
        val bitmap = Glide.with(context)
            .asBitmap()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .centerCrop()
            .submit(size.width, size.height)
            .get()

        // The extension follows the source, so a png input is written back as png.
        val resImage =
            createResizedImageFile(context, getExtensionFromUri(context, uri))

        saveBitmapToFile(bitmap, resImage)
        // The bitmap is recycled only after it is written, and it must not be used afterwards.
        bitmap.recycle()

        Timber.d("<< resizeAndPackImage, ${resImage.absolutePath}")
        return resImage.absolutePath
    }

    private fun saveContentFromUriToFile(uri: Uri, file: File) {
        // If openInputStream returns null, ?. skips the copy and the file is left empty.
        context.contentResolver.openInputStream(uri).use { inputStream ->
            file.outputStream().use { outputStream ->
                inputStream?.copyTo(outputStream)
            }
        }
    }

    private fun getExtensionFromUri(context: Context, uri: Uri): String {
        // For a content Uri the resolver's MIME type is mapped to an extension, e.g. "image/jpeg"
        // gives "jpg". For a file Uri the extension is taken from the path, and a name without a
        // dot gives "".
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val mimeType: String = context.contentResolver.getType(uri)!!
                return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    ?: throw RuntimeException("Can not extract extension of file: $uri")
            }
            ContentResolver.SCHEME_FILE -> {
                val file = File(uri.path)
                file.extension
            }
            else -> throw IllegalArgumentException("Unsupported uri scheme ${uri.scheme}")
        }
    }

    private fun simplePackImage(uri: Uri): String {
        Timber.d(">> simplePackImage ")
        val resImage =
            createResizedImageFile(context, getExtensionFromUri(context, uri))
        saveContentFromUriToFile(uri, resImage)
        return resImage.absolutePath
    }

    private fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        Timber.d(">>saveBitmapToFile, $file")
        file.outputStream()
            .use {
                val mime = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(file.extension)
                // For example, "jpg" maps to "image/jpeg" and passes, while "webp" is rejected
                // before any bytes are encoded.
                if (mime !in EXT_COMPRESS_FORMAT.keys) {
                    throw IllegalArgumentException("Unsupported mime type $mime, extension =${file.extension}")
                }
                // Quality 100 is the JPEG maximum, and PNG ignores it because it is lossless.
                bitmap.compress(EXT_COMPRESS_FORMAT[mime], 100, it)
            }
    }

    fun packImage(request: Request): String {
        Timber.d(">> packImage, ${request.uri}")
        return request.run {
            // A null size selects the plain byte copy with no decoding.
            if (size != null) {
                resizeAndPackImage(uri, size)
            } else {
                simplePackImage(uri)
            }
        }
    }

    data class Request(val uri: Uri, val size: Size? = null)
}
