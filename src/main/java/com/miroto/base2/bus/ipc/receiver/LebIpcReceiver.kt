/*
 * Turns broadcasts carrying the bus action into bus posts. It reads the target key from the "key"
 * extra, decodes the value with IntentValueReader and posts it to that key's Any-typed channel.
 */
package com.miroto.base2.bus.ipc.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.intent.IntentException
import app.intent.IntentValueReader

import com.miroto.base2.bus.LiveEventBus

internal class LebIpcReceiver : BroadcastReceiver() {
  private val converter: IntentValueReader = IntentValueReader()

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    if (ACTION_LEB_IPC != intent.action) return
    val key = intent.getStringExtra("key")
    try {
      // The value is decoded before the key is checked; a decode failure is printed and the
      // broadcast is dropped.
      val value = converter.getValue(intent)
      if (key != null) {
        val event = LiveEventBus.instance.getLiveEvent(key)
        event.post(value as Any)
      }
    } catch (e: IntentException) {
      e.printStackTrace()
    }
  }

  companion object {
    internal const val ACTION_LEB_IPC: String = "intent.action.ACTION_LEB_IPC"
  }
}
