package com.velbefen.flyon.account

import ch.norberen.data.ADLDataManager
import ch.norberen.viewmodel.LoginViewModel
import ch.norberen.viewmodel.RegisterViewModel
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.profile.main.ProfileViewModel
import com.velbefen.flyon.profile.password.PasswordViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun startApi() = AppTestSetup.startApi()
        @AfterClass @JvmStatic fun stopApi() = AppTestSetup.stopApi()
    }

    @Test
    fun registerLogOutLogInByEmailAndChangePassword() {
        AppTestSetup.launch()
        val register = RegisterViewModel().apply {
            setName("Alice"); setSurname("Martin"); setEmail("alice.martin@mail.test")
            setPhoneNumber("+33612345678"); setPhoneNumberValidity(true); setPassword("Secret12!")
        }
        register.sendConnexionRequest(null, false, false)
        AppTestSetup.settle()
        assertEquals(true, register.closeModal.value)
        assertEquals("alice.martin@mail.test", ProfileViewModel().userEmail)

        ProfileViewModel().performLogout()
        AppTestSetup.settle()
        assertNull(ADLDataManager.getInstance().userSession)

        val login = LoginViewModel()
        login.sendConnectionRequest("alice.martin@mail.test", "Wrong123!", null)
        AppTestSetup.settle()
        assertTrue(login.showErrorMessage.value == true)
        assertNull(ADLDataManager.getInstance().userSession)
        login.sendConnectionRequest("alice.martin@mail.test", "Secret12!", null)
        AppTestSetup.settle()
        assertNotNull(ADLDataManager.getInstance().userSession)

        val wrong = PasswordViewModel().apply { updateCurrentPassword("Nope2024!"); updateNewPassword("Secret34!") }
        wrong.changePassword()
        AppTestSetup.settle()
        assertNotNull(wrong.hasError.value)
        val right = PasswordViewModel().apply { updateCurrentPassword("Secret12!"); updateNewPassword("Secret34!") }
        right.changePassword()
        AppTestSetup.settle()
        assertEquals(true, right.isPasswordChanged.value)
    }
}
