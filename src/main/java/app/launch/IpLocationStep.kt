package app.launch

import app.ad.trigger.IpLocator
import step.LaunchStep

/** Reports the device's IP location when the server's settings ask for it. */
object IpLocationStep : LaunchStep by IpLocator
