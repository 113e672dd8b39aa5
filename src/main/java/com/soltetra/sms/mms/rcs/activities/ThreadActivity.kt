package com.soltetra.sms.mms.rcs.activities

import android.app.Activity

/** The conversation screen of one thread (extra "thread_id"); notifications open it. */
class ThreadActivity : Activity()
