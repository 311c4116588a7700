/*
 * Stands in for the native game engine and the game server behind it: one exported JNI function per
 * native method the app declares, each logging one line "Class.method(args)" (see engine.c). Nothing
 * of the game is computed; the handling editor alone keeps the values it is given so it reads them back.
 */
#include <jni.h>
#include <stdlib.h>

void engine_log(const char *fmt, ...);
char *engine_str(JNIEnv *env, jstring s);
char *engine_bytes(JNIEnv *env, jbyteArray a);

/* P: class path after com.quameto.games (JNI-mangled), C: class name for the log, M: method. */
#define FN(P, M) JNIEXPORT void JNICALL Java_com_quameto_games_##P##_##M
#define NAME(C, M) #C "." #M
#define B(x) ((x) ? "true" : "false")
#define NONE(P, C, M) FN(P, M)(JNIEnv *e, jobject o) { engine_log(NAME(C, M) "()"); }
#define INT1(P, C, M) FN(P, M)(JNIEnv *e, jobject o, jint a) { engine_log(NAME(C, M) "(%d)", a); }
#define BOOL1(P, C, M) FN(P, M)(JNIEnv *e, jobject o, jboolean a) { engine_log(NAME(C, M) "(%s)", B(a)); }
#define STR1(P, C, M) FN(P, M)(JNIEnv *e, jobject o, jstring a) { \
    char *s = engine_str(e, a); engine_log(NAME(C, M) "(%s)", s); free(s); }

/* NativeGui's companion object */
FN(NativeGui_00024Companion, nativeSendPacket)(JNIEnv *e, jobject o, jint uiId, jint actionId, jstring data) {
    char *s = engine_str(e, data);
    engine_log("NativeGui.nativeSendPacket(%d, %d, %s)", uiId, actionId, s);
    free(s);
}
FN(NativeGui_00024Companion, nativeUpdateHudState)(JNIEnv *e, jobject o, jboolean hud, jboolean chat) {
    engine_log("NativeGui.nativeUpdateHudState(%s, %s)", B(hud), B(chat));
}

/* Server dialogs: gui.dialogs.Dialog (object) and newui.dialog.Dialog */
FN(gui_dialogs_Dialog, nativeSendResponse)(JNIEnv *e, jobject o, jint button, jint item, jbyteArray bytes) {
    char *s = engine_bytes(e, bytes);
    engine_log("Dialog.nativeSendResponse(%d, %d, %s)", button, item, s);
    free(s);
}
NONE(newui_dialog_Dialog, Dialog, init)
BOOL1(newui_dialog_Dialog, Dialog, setDialogLogEnabled)
FN(newui_dialog_Dialog, sendResponse)(JNIEnv *e, jobject o, jint button, jint dialogId, jint listItem, jbyteArray text) {
    char *s = engine_bytes(e, text);
    engine_log("Dialog.sendResponse(%d, %d, %d, %s)", button, dialogId, listItem, s);
    free(s);
}

/* Handling editor: one value per HandlingEditor.ValueTypes ordinal (23 of them), 0 until set */
static jfloat handling[23];
JNIEXPORT jfloat JNICALL Java_com_quameto_games_gui_handling_1editor_HandlingEditor_nativeGetCurrentValue(
        JNIEnv *e, jobject o, jint i) {
    jfloat v = i >= 0 && i < 23 ? handling[i] : 0;
    engine_log("HandlingEditor.nativeGetCurrentValue(%d) = %g", i, v);
    return v;
}
FN(gui_handling_1editor_HandlingEditor, nativeOnChangeValue)(JNIEnv *e, jobject o, jint i, jfloat v) {
    if (i >= 0 && i < 23) handling[i] = v;
    engine_log("HandlingEditor.nativeOnChangeValue(%d, %g)", i, v);
}

/* Login, registration, referral, gender, skin, spawn, death screen, parking meter */
STR1(newui_AuthorizationActivity, AuthorizationActivity, nativeSendPassword)
FN(newui_RegistrationActivity, nativeSendRegistrationStep1)(JNIEnv *e, jobject o, jstring email, jstring password) {
    char *a = engine_str(e, email), *b = engine_str(e, password);
    engine_log("RegistrationActivity.nativeSendRegistrationStep1(%s, %s)", a, b);
    free(a);
    free(b);
}
STR1(newui_ReferralActivity, ReferralActivity, nativeSendReferral)
INT1(newui_GenderSelectionActivity, GenderSelectionActivity, nativeSendGender)
INT1(newui_SkinSelectionActivity, SkinSelectionActivity, nativeSendSkin)
INT1(newui_ScreenSpawn, ScreenSpawn, nativeSendSpawnSelect)
INT1(newui_DeathScreenActivity, DeathScreenActivity, nativeSendDeathAction)
INT1(newui_ParkingMeterActivity, ParkingMeterActivity, nativeSendParkomatBuySlot)
FN(newui_ParkingMeterActivity, nativeSendParkomatVehicle)(JNIEnv *e, jobject o, jint parkomatId, jint vehicleSqlId) {
    engine_log("ParkingMeterActivity.nativeSendParkomatVehicle(%d, %d)", parkomatId, vehicleSqlId);
}

/* Chat */
FN(newui_GameChat, nativeSendChatMessage)(JNIEnv *e, jobject o, jbyteArray text) {
    char *s = engine_bytes(e, text);
    engine_log("GameChat.nativeSendChatMessage(%s)", s);
    free(s);
}
BOOL1(newui_GameChat, GameChat, toggleNativeKeyboard)
BOOL1(newui_GameChat, GameChat, nativeToggleInputState)
NONE(newui_GameChat, GameChat, nativeInit)

/* HUDs */
NONE(newui_GameHud, GameHud, HudInit)
NONE(newui_GameHud, GameHud, ClickMenu)
NONE(newui_GameHud, GameHud, ClickCameraMode)
NONE(newui_GameHud, GameHud, ChangeWeapon)
INT1(newui_GameHud, GameHud, ClickHudButton)
FN(newui_GameHud, RectGtaRadar)(JNIEnv *e, jobject o, jfloat x1, jfloat y1, jfloat size) {
    engine_log("GameHud.RectGtaRadar(%g, %g, %g)", x1, y1, size);
}
NONE(newui_GameHudNew, GameHudNew, HudInit)
INT1(newui_GameHudNew, GameHudNew, ClickHudButton)
NONE(newui_GameHudNew, GameHudNew, ClickMenu)
FN(newui_GameHudNew, RectGtaRadar)(JNIEnv *e, jobject o, jfloat x1, jfloat y1, jfloat halfWidth, jfloat halfHeight) {
    engine_log("GameHudNew.RectGtaRadar(%g, %g, %g, %g)", x1, y1, halfWidth, halfHeight);
}
NONE(newui_GameHudNew, GameHudNew, ToggleVoice)
NONE(newui_GameHudNew, GameHudNew, ChangeWeapon)
NONE(newui_GameHudNew, GameHudNew, ClickCameraMode)

/* Pause menu, map, settings, control layout */
NONE(newui_main_1menu_PauseMenu, PauseMenu, nativeResume)
BOOL1(newui_main_1menu_MenuMap, MenuMap, nativeToggleMap)
FN(newui_main_1menu_utils_SettingMenuUtil, updateMenuParam)(JNIEnv *e, jobject o, jint paramId, jint value) {
    engine_log("SettingMenuUtil.updateMenuParam(%d, %d)", paramId, value);
}
FN(newui_main_1menu_utils_SettingGameButtonUtil, updateGameButton)(JNIEnv *e, jobject o, jint buttonId,
        jfloat x, jfloat y, jfloat sizeX, jfloat sizeY) {
    engine_log("SettingGameButtonUtil.updateGameButton(%d, %g, %g, %g, %g)", buttonId, x, y, sizeX, sizeY);
}
