/*
 * Loads item sprites into ImageViews by trying a name, in order, as an entity snapshot spec, a
 * plate spec, a png or webp file in the external files inv folder, and a drawable of that name;
 * the first match wins.
 */
package com.quameto.games.core

import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import java.io.File

object ItemHelper {

    // === РАБОТА С INV-ПАПКОЙ ===
    // Использует путь Android/data/packageName/files/inv/

    /**
     * Получает путь к инв-папке (например: Android/data/com.quameto.games/files/inv/)
     * Использует getExternalFilesDir()
     */
    fun getInvFolderPath(): String {
        val invFolder = File(Samp.activity.getExternalFilesDir(null), "inv")
        if (!invFolder.exists()) {
            invFolder.mkdirs()
        }
        return invFolder.absolutePath
    }

    /**
     * Загружает спрайт в ImageView
     * Поддерживает снимки сущностей, номерные знаки, изображения из inv-папки и drawable по имени
     */
    fun loadSpriteToImageView(sprite: String, iv: ImageView) {
        val snap = getSnapEntityFromName(sprite)
        if(snap != null){
            // Resets the view's image resource before handing the view to the snapshot loader.
            iv.setImageResource(0)
            EntitySnaps.loadEntitySnapToImageView(snap, iv)
            return
        }
        val plate = getPlateSnapFromName(sprite)
        if(plate != null){
            iv.setImageResource(0)
            EntitySnaps.loadPlateSnapToImageView(plate, iv)
            return
        }
        var loaded = false
        
        // Ищем в inv-папке
        if (!loaded) {
            // Используем getExternalFilesDir() - это путь: Android/data/packageName/files/inv/
            val invFolder = File(Samp.activity.getExternalFilesDir(null), "inv")
            if (!invFolder.exists()) {
                invFolder.mkdirs()
                Log.d("ItemHelper", "Created inv folder: ${invFolder.absolutePath}")
            }
            
            val supportedExtensions = listOf("png", "webp")
            
            for (ext in supportedExtensions) {
                // Files are named after the sprite, e.g. item1.png, and png is tried before webp.
                val file = File(invFolder, "$sprite.$ext")
                if (file.exists()) {
                    try {
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        // decodeFile yields null for an unreadable image, in which case the next
                        // extension is tried.
                        if (bitmap != null) {
                            iv.setImageBitmap(bitmap)
                            loaded = true
                            Log.d("ItemHelper", "Loaded image from inv folder: ${file.absolutePath}")
                            break
                        }
                    } catch (e: Exception) {
                        Log.e("ItemHelper", "Failed to load image: ${file.absolutePath}", e)
                    }
                }
            }
        }
        
        // Если ничего не нашли, берём drawable по имени
        if (!loaded) {
            // getIdentifier returns 0 when no drawable has this name.
            val resourceId = Samp.activity.resources.getIdentifier(sprite, "drawable", Samp.activity.packageName)
            iv.setImageResource(resourceId)
        }
    }
    
    /**
     * Проверяет наличие изображения в инв-папке
     */
    fun isImageExistsInInv(sprite: String): Boolean {
        val invFolder = File(Samp.activity.getExternalFilesDir(null), "inv")
        val supportedExtensions = listOf("png", "webp")
        // Checks the same extensions as the loader but, unlike it, does not create the folder.
        return supportedExtensions.any { ext ->
            File(invFolder, "$sprite.$ext").exists()
        }
    }

    fun getSnapEntityFromName(name: String): SnapShot? {
        val spl = name.split("_")
        // Expects at least eight underscore-separated parts: kind, id, then six floats passed as
        // rx, ry, rz, ox, oy, oz; veh_411_0_0_90_0_0_1 gives type 2, id 411, rz 90, oz 1, and
        // extra parts are ignored.
        if (spl.size < 8) return null
        val type = when(spl[0]) {
            "veh" -> 2
            "skin" -> 1
            "obj" -> 0
                else -> return null
        }
        // Parsing is not guarded here, so a non-numeric part throws NumberFormatException out to
        // the caller, including loadSpriteToImageView.
        val id = spl[1].toInt()
        val rx = spl[2].toFloat()
        val ry = spl[3].toFloat()
        val rz = spl[4].toFloat()
        val ox = spl[5].toFloat()
        val oy = spl[6].toFloat()
        val oz = spl[7].toFloat()
        return SnapShot(type, id, rx, ry, rz, ox, oy, oz)
    }

    private fun getPlateSnapFromName(name: String): PlateSnapShot?{
        // Matches plate_ anywhere in the name; plate_1_A123BC_77 gives type 1, number A123BC,
        // region 77, and parts past the fourth are ignored.
        if(name.isNotEmpty() && name.contains("plate_")) {
            val p = name.split("_")
            try {
                return PlateSnapShot(
                    p[1].toInt(),
                    p[2],
                    p[3],
                )
            }
            catch (e: Exception){
                // Missing parts or a non-numeric type make the name count as not a plate.
                return null
            }
        }
        return null
    }



}
