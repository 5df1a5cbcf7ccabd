package com.galtatra.fitnitv1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class JobsTest extends AppTest {

    @Test
    public void launcherStoresTodayAndOpensTheAgreement() {
        intro launcher = open(intro.class);
        assertEquals("GALTATRA", text(launcher, R.id.intro_galtatra));
        idle(1100);
        next(launcher, UserAgreement.class);
    }

    @Test
    public void planOfHalfAKiloTakesFiveHundredCalories() {
        Home home = signUp();
        assertEquals("2100.0", text(home, R.id.today_goal));
    }
}
