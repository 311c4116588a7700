/*
 * Feeds parking meter payloads through NativeGuiManager.openParkomat and checks what the slot list
 * shows and which taps reach the engine. open waits 100 ms after each payload, and list, slot and
 * text read views from the current activity, so list returns null once the screen has closed. The
 * second test shows three things: bad entries are skipped, an unparsable payload or one with only
 * an empty slot list leaves the last list in place, and closeParkomat removes the screen.
 */
package com.quameto.games.newui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ParkingMeterTest : AppTest() {
    private fun list() = Samp.activity.findViewById<RecyclerView>(R.id.parkingMeterList)
    private fun slot(i: Int) = list().findViewHolderForAdapterPosition(i)!!.itemView
    private fun text(slot: View, id: Int) = slot.findViewById<TextView>(id).text.toString()

    private fun open(json: String) {
        NativeGuiManager.openParkomat(json)
        idle(100)
    }

    @Test
    fun slotsAreListedAndClaimAndBuyReachTheEngine() {
        startGame()
        val payload = """{"parkomatId":4,"slots":[
            {"kind":"vehicle","sqlId":31,"name":"Sultan","plate":"A123BC|77","fuel":80,"hp":120},
            {"kind":"vehicle","name":"no sqlId"},{"kind":"empty"},{"kind":"buy"}]}"""
        open(payload)
        // Four slots arrive but three are listed: the vehicle without sqlId is dropped, so the
        // empty slot moves to position 1.
        assertEquals(3, list().adapter!!.itemCount)
        assertEquals("SULTAN", text(slot(0), R.id.parkingVehicleTitle))
        // The plate string "A123BC|77" is split at "|" into number and region.
        assertEquals("A123BC", text(slot(0), R.id.parkingPlateNumber))
        assertEquals("77", text(slot(0), R.id.parkingPlateRegion))
        assertEquals("100%", text(slot(0), R.id.parkingConditionValue))
        assertEquals("СВОБОДНОЕ МЕСТО", text(slot(1), R.id.parkingPlaceholderTitle))
        assertEquals("КУПИТЬ", text(slot(2), R.id.parkingSlotActionText))

        // Tapping the empty slot's action sends nothing.
        tap(slot(1).findViewById(R.id.parkingSlotAction))
        assertTrue(engineCalls().none { it.startsWith("ParkingMeterActivity") })
        // Tapping the vehicle's action sends parkomatId 4 and sqlId 31 and closes the screen,
        // which is why the payload is opened again for the buy slot.
        tap(slot(0).findViewById(R.id.parkingSlotAction))
        assertNull(list())

        open(payload)
        tap(slot(2).findViewById(R.id.parkingSlotAction))
        assertEquals(
            listOf(
                "ParkingMeterActivity.nativeSendParkomatVehicle(4, 31)",
                "ParkingMeterActivity.nativeSendParkomatBuySlot(4)"
            ),
            engineCalls().filter { it.startsWith("ParkingMeterActivity") }
        )
    }

    @Test
    fun malformedPayloadsChangeNothingAndCloseShutsTheScreen() {
        startGame()
        open("""{"parkomatId":2,"slots":[{"kind":"empty"},"x",{"kind":"garage"},{"kind":"buy"}]}""")
        // Of four entries, only the empty and buy slots are kept; the string "x" and the unknown
        // kind "garage" are skipped.
        assertEquals(2, list().adapter!!.itemCount)
        open("not json")
        open("""{"slots":[]}""")
        assertEquals(2, list().adapter!!.itemCount)
        NativeGuiManager.closeParkomat()
        idle()
        assertNull(list())
    }
}
