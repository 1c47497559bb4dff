/*
 * Checks the sounds the mod registers. The game's own manager ends up with 141 names in a fixed
 * order, including the ones the code plays by name. A SoundLoadEventHandler built on a fresh bkc
 * registers the same list in the same order.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import unnamed.bkc;

public class SoundTest
{
	@Test
	public void everyListedSoundIsRegisteredWithTheGivenManager()
	{
		new TestGame();
		List<String> game = new ArrayList<String>(Minecraft.x().sndManager.b.sounds.keySet());
		assertEquals(141, game.size());
		assertEquals("artillery/explode1.ogg", game.get(0));
		assertEquals("voice/wickedsick.ogg", game.get(140));
		// the sounds the code plays by name
		for (String name : new String[] {"plasma/explode.ogg", "gui/clickd.ogg", "landmine/step.ogg", "cuchillo/throw1.ogg"})
		{
			assertTrue(name, game.contains(name));
		}
		bkc other = new bkc();
		new SoundLoadEventHandler(other);
		assertEquals(game, new ArrayList<String>(other.b.sounds.keySet()));
	}
}
