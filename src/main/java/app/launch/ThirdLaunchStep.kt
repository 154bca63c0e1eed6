package app.launch

import app.ad.trigger.IpLocator
import step.LocationSource

/** Reports the device's IP location when the server's settings ask for it. */
object ThirdLaunchStep : LocationSource by IpLocator
