/*
 * GameHud drives the in-game HUD overlay. It binds the layout, wires its buttons to native calls,
 * and refreshes money, health and armour bars, wanted stars, ammo and logos. Most public update
 * methods switch to the UI thread with runOnUiThread. receivePacket reads JSON packets by action
 * id into the nested data classes and applies them. Once layout is done, the map view's screen
 * rectangle is converted to game coordinates and passed to RectGtaRadar a single time. close hides
 * the layout and destroys the GUI 300 ms later.
 */
package com.quameto.games.newui

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.quameto.games.NativeGui
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.HudGamehudBinding
import com.quameto.games.gui.util.ConvertViewCoordsToGta
import com.quameto.games.gui.util.Utils
import com.quameto.games.newui.main_menu.GsonStore
import com.quameto.launcher_new.BRSecureStorage
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Formatter

class GameHud: NativeGui<HudGamehudBinding>(HudGamehudBinding::class) {
    val chat = GameChat()
    /**
     * Holds only the star views the activity actually found, in order one to five. Its size can be
     * below five, and updateWanted measures against that size.
     */
    private val hudWantedIcon = arrayListOf<ImageView>()
    /**
     * Guards the radar placement in the posted block so it runs only once.
     */
    private var isHudSetPos = false

    /**
     * Action ids that receivePacket compares against. Each id selects the data class its JSON is
     * parsed into.
     */
    private var packetServer = 0

    private val packetIdAndName = 1

    private val packetAdminLvl = 2

    private val packetCustomText = 3

    private val packetEat = 4

    /**
     * A single shared Runnable instance, so removeCallbacks can cancel the hide that is still
     * pending.
     */
    private val hideCustomGameText = Runnable { binding.hudCustomGameText.visibility = View.GONE }

    init {
        HudInit()
        // Stars are looked up through the activity rather than the binding. Any id that returns
        // null is skipped.
        val wantedIcon1 = Samp.activity.findViewById<ImageView>(R.id.hud_star_1)
        val wantedIcon2 = Samp.activity.findViewById<ImageView>(R.id.hud_star_2)
        val wantedIcon3 = Samp.activity.findViewById<ImageView>(R.id.hud_star_3)
        val wantedIcon4 = Samp.activity.findViewById<ImageView>(R.id.hud_star_4)
        val wantedIcon5 = Samp.activity.findViewById<ImageView>(R.id.hud_star_5)
        if(wantedIcon1 != null) hudWantedIcon.add(wantedIcon1)
        if(wantedIcon2 != null) hudWantedIcon.add(wantedIcon2)
        if(wantedIcon3 != null) hudWantedIcon.add(wantedIcon3)
        if(wantedIcon4 != null) hudWantedIcon.add(wantedIcon4)
        if(wantedIcon5 != null) hudWantedIcon.add(wantedIcon5)
        // post defers this until the map view has been laid out. Before layout, its x, y, width
        // and height would still be zero.
        binding.map.post {
            if(!isHudSetPos) {
                binding.hudCam2.visibility = View.GONE
                val pos = ConvertViewCoordsToGta.convertCoordsToGta(ConvertViewCoordsToGta.Data(
                    x = binding.map.x,
                    y = binding.map.y,
                    width = binding.map.width.toFloat(),
                    height = binding.map.height.toFloat()))
                // Only the converted width is passed as the size; the converted height is not
                // used.
                RectGtaRadar(pos.x, pos.y, pos.width)
                // INVISIBLE hides the placeholder but keeps its space in the layout, so the
                // surrounding views do not shift.
                binding.map.visibility = View.INVISIBLE
                isHudSetPos = true
            }
        }

        binding.imageButton.setOnClickListener {
            ClickMenu()
        }

        binding.hudCam2.setOnClickListener {
            ClickCameraMode()
        }

        binding.hudFistbg.setOnClickListener {
            ChangeWeapon()
        }
        // The quick buttons start collapsed, with only the open button showing.
        setQuickButtonsExpanded(false)
        binding.hudQuickOpenButton.setOnClickListener {
            setQuickButtonsExpanded(true)
        }
        binding.hudQuickCloseButton.setOnClickListener {
            setQuickButtonsExpanded(false)
        }
        binding.hudQuickAltButton.setOnClickListener {
            // Button ids passed to native code are 1 for Alt, 4 for LCtrl, 2 for Y and 3 for N.
            // Every press also collapses the panel again.
            onQuickButtonPressed(1)
        }
        binding.hudQuickLctrlButton.setOnClickListener {
            onQuickButtonPressed(4)
        }
        binding.hudQuickYButton.setOnClickListener {
            onQuickButtonPressed(2)
        }
        binding.hudQuickNButton.setOnClickListener {
            onQuickButtonPressed(3)
        }

        // Time 0 takes the early return, so the custom text view starts hidden.
        createCustomGameText(0, "")

        Utils.ShowLayout(binding.root)
    }

    private external fun HudInit()
    private external fun ClickMenu()
    private external fun ClickCameraMode()
    private external fun ChangeWeapon()
    private external fun ClickHudButton(id: Int)
    external fun RectGtaRadar(x1: Float, y1: Float, size: Float)

    private fun setQuickButtonsExpanded(expanded: Boolean) {
        binding.hudQuickOpenButton.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.hudQuickExpandedButtons.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    private fun onQuickButtonPressed(buttonId: Int) {
        ClickHudButton(buttonId)
        setQuickButtonsExpanded(false)
    }

    /**
     * The HUD root and the chat are toggled independently. For example, toggle true with
     * isWithChat false shows the HUD without the chat.
     */
    fun toggleAll(toggle: Boolean, isWithChat: Boolean) {
        Samp.activity.runOnUiThread {
            if(!toggle) {
                binding.root.visibility = View.GONE
            }else{
                binding.root.visibility = View.VISIBLE
            }
            if(!isWithChat) {
                chat.hideChat()
            }else{
                chat.showChat()
            }
        }
    }

    /**
     * time is the delay in milliseconds before the text hides. A zero time or empty text hides it
     * at once. Unlike the other updaters, this method touches views without runOnUiThread.
     */
    fun createCustomGameText(time: Int, text: String) {
        if(time == 0 || text.isEmpty()) {
            binding.hudCustomGameText.visibility = View.GONE
            return
        }
        // Special game-text characters are replaced first, and colour codes are converted
        // afterwards.
        binding.hudCustomGameText.text = Utils.transfromColors(Utils.replaceSpecialGameTextCharacters(text))
        binding.hudCustomGameText.visibility = View.VISIBLE
        // Each call replaces the pending hide of the call before, so a newer text keeps its own
        // display time.
        binding.hudCustomGameText.removeCallbacks(hideCustomGameText)
        binding.hudCustomGameText.postDelayed(hideCustomGameText, time.toLong())
    }

    /**
     * Shows or hides the logo group and the date/time view together. INVISIBLE keeps their layout
     * space.
     */
    fun toggleLogo(toggle: Boolean) {
        Samp.activity.runOnUiThread {
            if(!toggle) {
                binding.prlogo.visibility = View.INVISIBLE
                binding.prsublogo.visibility = View.INVISIBLE
                binding.logoInfo.visibility = View.INVISIBLE
                binding.prlogo.visibility = View.INVISIBLE
                binding.prlogo2.visibility = View.INVISIBLE
                binding.hudDatatime.visibility = View.INVISIBLE
            }else{
                binding.prlogo.visibility = View.VISIBLE
                binding.prsublogo.visibility = View.VISIBLE
                binding.logoInfo.visibility = View.VISIBLE
                binding.prlogo.visibility = View.VISIBLE
                binding.prlogo2.visibility = View.VISIBLE
                binding.hudDatatime.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Serialises the id as {"clickId":id} and sends it with action 0 on the HUD's UI id.
     */
    fun sendClick(id: Int) {
        val packet = PacketClick(id)
        NativeGui.nativeSendPacket(NativeGuiManager.UI_ID_HUD, 0, GsonStore.gson.toJson(packet))
    }

    fun updateMoney(money: Int) {
        Samp.activity.runOnUiThread {
            // A fresh formatter is built on each call. It uses the default locale's symbols but
            // forces '.' as the grouping separator, so 1234567 shows as "1.234.567".
            val format: DecimalFormat = DecimalFormat()
            val symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()
            symbols.groupingSeparator = '.'
            format.decimalFormatSymbols = symbols
            binding.hudCashtext.text = format.format(money)
        }
    }

    fun updateBars(health: Int, armour: Int, hunger: Int) {
        Samp.activity.runOnUiThread {
            // The progress bars take floats, while the text shows the plain integer.
            binding.hudHp.progress = health.toFloat()
            binding.hudTexthp.text = String.format("%d", health)
            binding.hudAr.progress = armour.toFloat()
            binding.hudTextar.text = String.format("%d", armour)
        }
    }

    fun updateWanted(value: Int) {
        Samp.activity.runOnUiThread {
            // A value above the number of stars found is ignored, and the display stays as it was.
            // With five stars, 6 does nothing.
            if (hudWantedIcon.isEmpty() || value > hudWantedIcon.size) return@runOnUiThread
            if (value == 0) {
                binding.wantedBg.visibility = View.INVISIBLE
                for(i in hudWantedIcon.indices) {
                    hudWantedIcon[i].visibility = View.INVISIBLE
                }
            } else {
                binding.wantedBg.visibility = View.VISIBLE
                // For value 3 with five stars, indices 0–2 show the lit drawable and 3–4 are
                // hidden. A negative value makes this zero or less, which hides every star while
                // the background stays visible.
                val stars = value.coerceAtMost(hudWantedIcon.size)
                for(i in 0 until stars) {
                    hudWantedIcon[i].visibility = View.VISIBLE
                    hudWantedIcon[i].setBackgroundResource(R.drawable.hud_staron)
                }
                for(i in stars until hudWantedIcon.size) {
                    hudWantedIcon[i].visibility = View.INVISIBLE
                }
            }
        }
    }

    fun updateAmmo(fistId: Int, ammo: Int, ammoIn: Int) {
        val act = Samp.activity
        act.runOnUiThread {
            // ammo is the total and ammoIn the clip count. For ammo 50 and ammoIn 20, the views
            // show "20" and "/30". If either value is zero or less, both views are blanked.
            if (ammo > 0 && ammoIn > 0) {
                binding.hudAmmo.text = ammoIn.toString()
                binding.hudAmmoinclip.text = "/" + (ammo - ammoIn)
            } else {
                binding.hudAmmo.text = " "
                binding.hudAmmoinclip.text = " "
            }
            if (fistId >= 0) {
                // The drawable is found by name, so fistId 24 looks up "weapon_24". Negative ids
                // other than -1 leave the icon unchanged.
                binding.hudFist.setImageResource(act.resources.getIdentifier(Formatter().format("weapon_%d", fistId).toString(), "drawable", act.packageName))
            } else if (fistId == -1) {
                binding.hudFist.setImageResource(R.drawable.hud_iconsafetyzone)
            }
        }
    }

    fun close() {
        Samp.activity.runOnUiThread {
            Utils.HideLayout(binding.root)
            // Handler() binds to the current thread's looper, which is the UI looper inside
            // runOnUiThread. The 300 ms delay lets the hide finish before destroy runs.
            Handler().postDelayed({
                destroy()
            }, 300)

        }
    }

    /**
     * Property names are the JSON keys Gson maps, so renaming one changes the wire format.
     */
    data class PacketServerName(
        val name: String
    )

    data class PacketPlayerIdAndName(
        val id: Int,
        val nickname: String
    )

    data class PacketAdminLvl(
        val lvl: Int
    )

    data class PacketEat(
        val valueEat: Int
    )


    data class PacketCustomGameText(
        val time: Int,
        val text: String
    )

    data class PacketClick(
        val clickId: Int
    )


    /**
     * Action ids that match none of the branches are ignored. The server-name branch parses with a
     * new Gson, while the others use GsonStore.gson.
     */
    override fun receivePacket(actionId: Int, json: String) {
        if(actionId == packetServer) {
            val packet = Gson().fromJson(json, PacketServerName::class.java)
            // An empty name hides the logo group. A non-empty name shows the group and sets the
            // label. prlogo2 stays invisible in both cases.
            if(packet.name.isEmpty()) {
                binding.prlogo.visibility = View.INVISIBLE
                binding.prsublogo.visibility = View.INVISIBLE
                binding.logoInfo.visibility = View.INVISIBLE
                binding.prlogo2.visibility = View.INVISIBLE
                binding.hudDatatime.visibility = View.INVISIBLE
            }else{
                binding.prlogo.visibility = View.VISIBLE
                binding.prsublogo.visibility = View.VISIBLE
                binding.logoInfo.visibility = View.VISIBLE
                binding.prlogo2.visibility = View.INVISIBLE
                binding.hudDatatime.visibility = View.VISIBLE
                binding.nameServer.text = packet.name
            }
        } else if(actionId == packetIdAndName) {
            val packet = Gson().fromJson(json, PacketPlayerIdAndName::class.java)
            val context = Samp.activity.applicationContext
            // Only the id comes from the packet; the shown name is read from secure storage under
            // "NICKNAME". Id 12 displays as "ID:12 " followed by that name.
            val nick = BRSecureStorage.getString(context, "NICKNAME")
            binding.logoInfo.text = "ID:${packet.id} ${nick}"
        } else if(actionId == packetAdminLvl) {
            val packet = GsonStore.gson.fromJson(json, PacketAdminLvl::class.java)
            // The admin level is stored on the chat for its own use.
            chat.adminLvl = packet.lvl
        } else if(actionId == packetCustomText) {
            val packet = GsonStore.gson.fromJson(json, PacketCustomGameText::class.java)
            createCustomGameText(packet.time, packet.text)
        } else if(actionId == packetEat) {
            val packet = GsonStore.gson.fromJson(json, PacketEat::class.java)
            // The hunger bar and its text are set only from this packet.
            binding.hudEa.progress = packet.valueEat.toFloat()
            binding.hudTextea.text = String.format("%d", packet.valueEat)
        }
    }

}
