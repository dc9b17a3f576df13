/*
 * Loads the mod and checks three things: that the elements it builds are exactly the classes
 * annotated with ModElement.Tag, ordered by sortid; that their items, effects, entities, particle
 * types and sounds appear in the Forge registries under the originalbreath namespace; and that
 * each mod entity and particle is made with its defaults. Tagged classes are found by walking the
 * compiled class folder, so newly tagged elements are checked without editing the test.
 */
package net.mcreator.originalbreath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.mcreator.originalbreath.particle.ParticleBlueSmokeParticle;
import net.mcreator.originalbreath.particle.ParticleColaParticle;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Game;

class LoadingTest {
	@Test
	void theGameLoadsTheModFromModsTomlConstructsEveryTaggedElementInSortOrderAndRegistersWhatTheyAdd() throws IOException, URISyntaxException {
		Play.game();
		OriginalbreathMod mod = (OriginalbreathMod) Game.loadMod();
		List<OriginalbreathModElements.ModElement> elements = mod.elements.getElements();

		// This resolves the place compiled classes were loaded from, and the walk below needs it
		// to be a directory.
		Path classes = Paths.get(OriginalbreathMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		Set<String> tagged = new TreeSet<>();
		try (Stream<Path> files = Files.walk(classes.resolve("net/mcreator/originalbreath"))) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
				// A relative path such as net/mcreator/originalbreath/X.class becomes a binary
				// class name. Nested classes keep their $ part, which Class.forName accepts.
				String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
				try {
					if (Class.forName(name).isAnnotationPresent(OriginalbreathModElements.ModElement.Tag.class))
						tagged.add(name);
				} catch (ClassNotFoundException e) {
					// A class that cannot be loaded fails the test instead of being skipped.
					throw new AssertionError(e);
				}
			}
		}
		// Equal name sets plus equal sizes mean that every tagged class is built exactly once.
		assertEquals(tagged, elements.stream().map(e -> e.getClass().getName()).collect(Collectors.toCollection(TreeSet::new)));
		assertEquals(tagged.size(), elements.size());
		// sortid need only be non-decreasing, so elements with equal sortid may come in any order.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);

		assertRegistered(ForgeRegistries.ITEMS, "nichirinsword_ice", "nichirin_sword_firework", "nichirinsword_death", "nichirinsword_blood",
				"nichirinsword_dragon", "nichirinsword_triangle", "nichirinsword_shadow", "nichirinsword_hikakin");
		assertRegistered(ForgeRegistries.POTIONS, "breathes", "cool_time", "bleeding");
		assertRegistered(ForgeRegistries.ENTITIES, "hikakin_cola", "hikakin_bunbun", "entity_triangle", "dragon_claws");
		assertRegistered(ForgeRegistries.PARTICLE_TYPES, "particle_blue_smoke", "particle_cola");
		assertRegistered(ForgeRegistries.SOUND_EVENTS, "guard", "guard_sword", "sword_sweep");
	}

	@Test
	void eachModEntityTakesTheMobDefaultsAndEachModParticleIsMadeByItsFactoryWithItsSprite() {
		Game game = Play.game();
		for (String name : new String[]{"hikakin_cola", "hikakin_bunbun", "entity_triangle", "dragon_claws"}) {
			LivingEntity entity = (LivingEntity) game.spawn("originalbreath:" + name, 0, 0, 0);
			// All four entities must show 20 and 0 here.
			assertEquals(20, entity.func_110138_aP(), name);
			assertEquals(0, entity.func_70658_aO(), name);
		}
		for (BasicParticleType particle : new BasicParticleType[]{ParticleBlueSmokeParticle.particle, ParticleColaParticle.particle}) {
			// Two particles are spawned at the origin with zero speed. The last logged event
			// records what the client made from them.
			game.world.func_195598_a(particle, 0, 0, 0, 2, 0, 0, 0, 0);
			String made = game.world.events.get(game.world.events.size() - 1);
			// The pattern accepts either sign of zero and any class ending in $CustomParticle. It
			// requires the opaque sheet and the particle's own registry name as its sprite.
			assertTrue(made.matches(".*the client made 2 \\w+\\$CustomParticle \\(PARTICLE_SHEET_OPAQUE\\) motion \\(-?0.00, -?0.00, -?0.00\\) sprite "
					+ particle.getRegistryName()), made);
		}
	}

	private static void assertRegistered(IForgeRegistry<?> registry, String... names) {
		// A missing entry fails with the name as the message.
		for (String name : names)
			assertNotNull(registry.getValue(new ResourceLocation("originalbreath", name)), name);
	}
}
