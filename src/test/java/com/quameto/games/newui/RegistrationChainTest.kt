/*
 * Walks the registration chain: registration form, referral, gender selection and skin selection,
 * each opened by a NativeGuiManager call. Each form checks its input and shows an error without
 * calling the engine, and a valid submit sends one native call. Each screen is removed when its
 * answer or the next step arrives. The first test checks the full order of engine calls; the
 * second checks the email and comma rules and the referral skip.
 */
package com.quameto.games.newui

import android.view.View
import android.widget.EditText
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RegistrationChainTest : AppTest() {
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    @Test
    fun registrationReferralGenderAndSkinReachTheEngine() {
        startGame()
        NativeGuiManager.openRegistration()
        idle()
        type(R.id.registrationPassword, "secret1")
        type(R.id.registrationConfirmPassword, "secret2")
        tap(view(R.id.registrationSubmitButton))
        // The mismatch only shows an error; the full log check at the end proves nothing was sent.
        assertEquals("Пароли не совпадают", text(R.id.registrationError))
        type(R.id.registrationConfirmPassword, "secret1")
        // The valid submit sends step 1 with an empty email, since none was typed, and answer 1
        // then closes the form.
        tap(view(R.id.registrationSubmitButton))
        NativeGuiManager.handleRegistrationStep1Answer(1)
        idle()
        assertNull(view(R.id.registrationRoot))

        NativeGuiManager.openReferral()
        idle()
        type(R.id.referralNickname, "IvanPetrov")
        tap(view(R.id.referralContinueButton))
        // A nickname without the underscore is refused before anything is sent.
        assertEquals("Введите никнейм в формате Nick_Name", text(R.id.referralError))
        type(R.id.referralNickname, "Ivan_Petrov")
        tap(view(R.id.referralContinueButton))
        NativeGuiManager.handleReferralAnswer(1)
        idle()
        assertNull(view(R.id.referralRoot))

        NativeGuiManager.openGenderSelection()
        idle()
        // Confirming before a card is picked sends nothing. The confirm button is checked visible
        // only after the female card is tapped, and the confirmed choice goes out as 1.
        tap(view(R.id.genderFemaleConfirmButton))
        tap(view(R.id.genderFemaleCard))
        assertEquals(View.VISIBLE, view<View>(R.id.genderFemaleConfirmButton).visibility)
        tap(view(R.id.genderFemaleConfirmButton))

        NativeGuiManager.openSkinSelection()
        idle()
        // Opening skin selection removes the gender screen.
        assertNull(view(R.id.genderSelectionRoot))
        tap(view(R.id.skinPreviousButton))
        tap(view(R.id.skinNextButton))
        tap(view(R.id.skinConfirmButton))
        tap(view(R.id.skinNextButton))
        NativeGuiManager.completeRegistration()
        idle()
        // The skin screen stays until completeRegistration removes it.
        assertNull(view(R.id.skinSelectionRoot))

        assertEquals(
            listOf(
                "RegistrationActivity.nativeSendRegistrationStep1(\"\", \"secret1\")",
                "ReferralActivity.nativeSendReferral(\"Ivan_Petrov\")",
                "GenderSelectionActivity.nativeSendGender(1)",
                "SkinSelectionActivity.nativeSendSkin(2)",
                "SkinSelectionActivity.nativeSendSkin(1)",
                "SkinSelectionActivity.nativeSendSkin(3)"
            ),
            engineCalls()
        )
    }

    @Test
    fun emailAndCommaRulesAndReferralSkip() {
        startGame()
        NativeGuiManager.openRegistration()
        idle()
        type(R.id.registrationEmail, "ivan@")
        type(R.id.registrationPassword, "secret1")
        type(R.id.registrationConfirmPassword, "secret1")
        tap(view(R.id.registrationSubmitButton))
        // An address with nothing after "@" is refused.
        assertEquals("Проверьте адрес электронной почты", text(R.id.registrationError))
        type(R.id.registrationEmail, "ivan@mail.ru")
        type(R.id.registrationPassword, "sec,ret1")
        type(R.id.registrationConfirmPassword, "sec,ret1")
        tap(view(R.id.registrationSubmitButton))
        // A comma in the password is refused on its own, even with a valid email and matching
        // passwords.
        assertEquals("Недопустимый символ «,»", text(R.id.registrationError))
        // Neither refusal reached the engine.
        assertTrue(engineCalls().isEmpty())
        type(R.id.registrationPassword, "secret1")
        type(R.id.registrationConfirmPassword, "secret1")
        tap(view(R.id.registrationSubmitButton))

        // The referral step closes registration; Skip sends an empty nick.
        NativeGuiManager.openReferral()
        idle()
        assertNull(view(R.id.registrationRoot))
        tap(view(R.id.referralSkipButton))
        assertEquals(
            listOf(
                "RegistrationActivity.nativeSendRegistrationStep1(\"ivan@mail.ru\", \"secret1\")",
                "ReferralActivity.nativeSendReferral(\"\")"
            ),
            engineCalls()
        )
        NativeGuiManager.completeRegistration()
        idle()
    }
}
