/*
 * Routes UI commands from the JvmStatic entry points onto the Android UI thread through
 * Samp.activity.runOnUiThread. Generic screens are built lazily by id from registeredClasses and
 * cached in instances, and receiveUiPacket handles show, hide and destroy for them or forwards the
 * packet. The authorization, registration, referral, gender, skin and parking meter screens are
 * tracked in their own fields, which the register and unregister calls set and clear. A result
 * that arrives before its screen registers is held in a pending field and replayed at
 * registration. Opening each registration step destroys the screen of the step before it.
 */
package com.quameto.games

import com.quameto.games.core.Samp
import com.quameto.games.gui.handling_editor.HandlingEditor
import com.quameto.games.newui.AuthorizationActivity
import com.quameto.games.newui.DeathScreenActivity
import com.quameto.games.newui.GameHudNew
import com.quameto.games.newui.GenderSelectionActivity
import com.quameto.games.newui.LoadingUI
import com.quameto.games.newui.ParkingMeterActivity
import com.quameto.games.newui.ReferralActivity
import com.quameto.games.newui.RegistrationActivity
import com.quameto.games.newui.ScreenSpawn
import com.quameto.games.newui.SkinSelectionActivity
import com.quameto.games.newui.main_menu.PauseMenu
import kotlin.reflect.KClass

/**
 * Менеджер нативных UI
 */
object NativeGuiManager {
    /**
     * Only ids put here in init can be created by getInstance; any other id yields null.
     */
    private val registeredClasses = hashMapOf<Int, KClass<*>>()
    /**
     * Holds one live instance per id. deleteIfExists only calls destroy, so an entry leaves this
     * map only through deleteFromList.
     */
    private val instances = HashMap<Int, Any>()
    private var authorizationActivity: AuthorizationActivity? = null
    private var registrationActivity: RegistrationActivity? = null
    private var referralActivity: ReferralActivity? = null
    private var genderSelectionActivity: GenderSelectionActivity? = null
    private var skinSelectionActivity: SkinSelectionActivity? = null
    private var parkingMeterActivity: ParkingMeterActivity? = null
    /**
     * Each pending field keeps just the latest value received while no screen was registered, so a
     * later result overwrites an earlier one.
     */
    private var pendingAuthorizationResult: Int? = null
    private var pendingRegistrationStep1Answer: Int? = null
    private var pendingReferralAnswer: Int? = null

    init {
        registeredClasses[UI_ID_PauseMenu] = PauseMenu::class

        registeredClasses[UI_ID_HandlingEditor] = HandlingEditor::class

        registeredClasses[UI_ID_HUD] = GameHudNew::class
        registeredClasses[UI_ID_PREDEATH] = DeathScreenActivity::class
        registeredClasses[UI_ID_SPAWN] = ScreenSpawn::class
        registeredClasses[UI_ID_LOADINGSCREEN] = LoadingUI::class
    }

    /**
     * Returns the cached instance, or creates one through the no-argument constructor of the
     * registered class and caches it under the id.
     */
    private inline fun <reified T : Any> getInstance(id: Int) : T? {
        println("getInstance: $id")
        instances[id]?.let {
            println("instance ready for $id, return ui")
            return it as T
        }

        val c = registeredClasses[id] ?: run {
            println("class not found for ui: $id")
            return null
        }

        val instance = c.java.newInstance()
        instances[id] = instance
        return instance as T
    }

    /**
     * Calls destroy without removing the entry from instances.
     */
    private fun deleteIfExists(id: Int) {
        instances[id]?.also {
            (it as NativeGui<*>).destroy()
        }
    }

    /**
     * T is not reified, so the cast is unchecked. It yields null only when the id is absent, and a
     * type mismatch shows up at the caller.
     */
    fun <T> get(id: Int) : T? {
        return instances[id] as? T
    }

    @JvmStatic
    fun deleteFromList(id: Int) {
        if (instances[id] != null)
            instances.remove(id)
    }

    @JvmStatic
    fun getUiId(ui: Any):Int{
        instances.forEach { (key, value) ->
            if (value == ui){
                return key
            }
        }
        return -999
    }

    @JvmStatic
    fun showHudNotification(type: Int, caption: String?, message: String?){
        // The notification is dropped when no HUD instance exists under id 6.
        Samp.activity.runOnUiThread {
            val hudNotification = instances[UI_ID_HUD] as? GameHudNew
            hudNotification?.showNotification(type, caption, message)
        }
    }

    fun setHudVisible(visible: Boolean){
        Samp.activity.runOnUiThread {
            val hud = instances[UI_ID_HUD] as? GameHudNew
            // The same flag is passed for both arguments.
            hud?.toggleAll(visible, visible)
        }
    }

    @JvmStatic
    fun openAuthorization() {
        Samp.activity.runOnUiThread {
            // authorizationActivity is set only by registerAuthorization, so the guard applies
            // once the new screen has registered.
            if (authorizationActivity != null) {
                return@runOnUiThread
            }

            // Clears any stale code so it is not replayed into the new screen.
            pendingAuthorizationResult = null
            AuthorizationActivity()
        }
    }

    fun registerAuthorization(target: AuthorizationActivity) {
        authorizationActivity = target
        pendingAuthorizationResult?.let { code ->
            pendingAuthorizationResult = null
            target.handleAuthorizationResult(code)
        }
    }

    fun unregisterAuthorization(target: AuthorizationActivity) {
        // The identity check keeps an older screen that unregisters late from clearing a newer
        // one.
        if (authorizationActivity === target) {
            authorizationActivity = null
        }
    }

    @JvmStatic
    fun handleAuthorizationResult(code: Int) {
        // Only codes 0, 1 and 2 pass. A code of 3 is neither delivered nor stored.
        if (code !in 0..2) {
            return
        }

        Samp.activity.runOnUiThread {
            // When no screen is registered, the code is stored for registerAuthorization to
            // replay.
            authorizationActivity?.handleAuthorizationResult(code) ?: run {
                pendingAuthorizationResult = code
            }
        }
    }

    @JvmStatic
    fun openRegistration() {
        Samp.activity.runOnUiThread {
            if (registrationActivity != null) {
                return@runOnUiThread
            }

            pendingRegistrationStep1Answer = null
            RegistrationActivity()
        }
    }

    fun registerRegistration(target: RegistrationActivity) {
        registrationActivity = target
        pendingRegistrationStep1Answer?.let { answer ->
            pendingRegistrationStep1Answer = null
            target.handleStep1Answer(answer)
        }
    }

    fun unregisterRegistration(target: RegistrationActivity) {
        if (registrationActivity === target) {
            registrationActivity = null
        }
    }

    @JvmStatic
    fun handleRegistrationStep1Answer(answer: Int) {
        // Only answers 0 and 1 pass. Others are discarded without being stored.
        if (answer !in 0..1) {
            return
        }

        Samp.activity.runOnUiThread {
            registrationActivity?.handleStep1Answer(answer) ?: run {
                pendingRegistrationStep1Answer = answer
            }
        }
    }

    @JvmStatic
    fun openReferral() {
        Samp.activity.runOnUiThread {
            if (referralActivity != null) {
                return@runOnUiThread
            }

            // Advances the chain from registration to referral by destroying the previous step.
            registrationActivity?.destroy()
            pendingReferralAnswer = null
            ReferralActivity()
        }
    }

    fun registerReferral(target: ReferralActivity) {
        referralActivity = target
        pendingReferralAnswer?.let { answer ->
            pendingReferralAnswer = null
            target.handleReferralAnswer(answer)
        }
    }

    fun unregisterReferral(target: ReferralActivity) {
        if (referralActivity === target) {
            referralActivity = null
        }
    }

    @JvmStatic
    fun handleReferralAnswer(answer: Int) {
        if (answer !in 0..1) {
            return
        }

        Samp.activity.runOnUiThread {
            referralActivity?.handleReferralAnswer(answer) ?: run {
                pendingReferralAnswer = answer
            }
        }
    }

    @JvmStatic
    fun openGenderSelection() {
        Samp.activity.runOnUiThread {
            if (genderSelectionActivity != null) {
                return@runOnUiThread
            }

            // The gender step replaces the referral screen. Nothing is stored as pending for this
            // step.
            referralActivity?.destroy()
            GenderSelectionActivity()
        }
    }

    fun registerGenderSelection(target: GenderSelectionActivity) {
        genderSelectionActivity = target
    }

    fun unregisterGenderSelection(target: GenderSelectionActivity) {
        if (genderSelectionActivity === target) {
            genderSelectionActivity = null
        }
    }

    @JvmStatic
    fun openSkinSelection() {
        Samp.activity.runOnUiThread {
            if (skinSelectionActivity != null) {
                return@runOnUiThread
            }

            // The skin step replaces the gender screen.
            genderSelectionActivity?.destroy()
            SkinSelectionActivity()
        }
    }

    fun registerSkinSelection(target: SkinSelectionActivity) {
        skinSelectionActivity = target
    }

    fun unregisterSkinSelection(target: SkinSelectionActivity) {
        if (skinSelectionActivity === target) {
            skinSelectionActivity = null
        }
    }

    @JvmStatic
    fun completeRegistration() {
        // Destroys all four registration steps. The authorization screen is left alone.
        Samp.activity.runOnUiThread {
            registrationActivity?.destroy()
            referralActivity?.destroy()
            genderSelectionActivity?.destroy()
            skinSelectionActivity?.destroy()
        }
    }

    @JvmStatic
    fun openParkomat(json: String) {
        // Reuses the registered parking meter or constructs a new one, and the payload is applied
        // to whichever one is used.
        Samp.activity.runOnUiThread {
            (parkingMeterActivity ?: ParkingMeterActivity()).applyPayload(json)
        }
    }

    @JvmStatic
    fun closeParkomat() {
        Samp.activity.runOnUiThread {
            parkingMeterActivity?.destroy()
        }
    }

    fun registerParkingMeter(target: ParkingMeterActivity) {
        parkingMeterActivity = target
    }

    fun unregisterParkingMeter(target: ParkingMeterActivity) {
        if (parkingMeterActivity === target) {
            parkingMeterActivity = null
        }
    }

    @JvmStatic
    fun openDeathScreen(json: String) {
        Samp.activity.runOnUiThread {
            // Id 7 is registered in init, so the first call creates and caches the screen.
            getInstance<DeathScreenActivity>(UI_ID_PREDEATH)?.applyPayload(json)
        }
    }

    @JvmStatic
    fun closeDeathScreen() {
        // Never creates a screen, so this does nothing if the death screen was never opened.
        Samp.activity.runOnUiThread {
            (instances[UI_ID_PREDEATH] as? DeathScreenActivity)?.destroy()
        }
    }

    @JvmStatic
    fun receiveUiPacket(uiId: Int, actionId: Int, json: String = "") {
        Samp.activity.runOnUiThread {
            // An unregistered id drops the packet. For a registered id, an instance is created
            // even when the action is destroy.
            val ui = getInstance<NativeGui<*>>(uiId) ?: return@runOnUiThread

            // Only the show action returns early, so destroy and hide also reach receivePacket.
            // For example, actionId -4 toggles the screen off and then calls receivePacket(-4,
            // json).
            if (actionId == ACTION_DESTROY)
                deleteIfExists(uiId)

            if (actionId == ACTION_HIDE)
                ui.toggle(false)

            if (actionId == ACTION_SHOW) {
                ui.toggle(true)
                return@runOnUiThread
            }

            ui.receivePacket(actionId, json)
        }
    }

    // other
    const val UI_ID_PauseMenu = 1
    /**
     * This id and the ids in the group below are not put into registeredClasses, so
     * receiveUiPacket ignores them.
     */
    const val UI_ID_CASINO_DICE = 0
    /**
     * РЕГЕСТРИРУЕМ В ИНИТЕ
     */
    const val UI_ID_HandlingEditor = 5

    /**
     * These four ids are registered in init alongside the pause menu and handling editor ids.
     */
    const val UI_ID_HUD = 6
    const val UI_ID_LOADINGSCREEN = 11
    const val UI_ID_PREDEATH = 7
    const val UI_ID_SPAWN = 25

    // Other
    const val UI_ID_BlackOut = 3
    const val UI_ID_BIZWAR = 31
    const val UI_ID_CASE = 30
    const val UI_ID_TUNING = 28
    const val UI_ID_DREVOWORK = 10
    const val UI_ID_TUNING_CAR = 21
    const val UI_ID_AUTOSALON = 26
    const val UI_ID_AZS = 20
    const val UI_ID_DONATE = 22
    const val UI_ID_CUSTOMSHOP = 23
    const val UI_ID_MINE = 19
    const val UI_ID_INVENTORY = 17
    const val UI_ID_HUDMENU = 15
    const val UI_ID_INVENTORY_WITH_ADDITIONAL = 18
    const val UI_ID_INVENTORY_TRADE = 24
    /**
     * receiveUiPacket acts itself only on -2, -3 and -4, and forwards every other action id
     * unchanged.
     */
    const val ACTION_SHOW = -3
    const val ACTION_CREATE = -1
    const val ACTION_DESTROY = -2
    const val ACTION_HIDE = -4
    /**
     * Evaluates to -5.
     */
    const val ACTION_ONCLOSED = ACTION_HIDE - 1
    const val ACTION_GOTOP = -6
}
