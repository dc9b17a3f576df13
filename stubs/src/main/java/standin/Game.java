// The stand-in game: loads the mod from META-INF/mods.toml as Forge does, makes a world with one player, and plays the
// commands of a script (a file named as the argument, or standard input), printing every event as it happens. Like the
// host, it stops on a mod without pack.mcmeta, a mod particle type whose description, sprites or sprite factory is
// missing, a living entity type without attributes and an entity without a renderer.
package standin;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Game {
	private static Object mod;
	private static String modId;
	public final MinecraftServer server = new MinecraftServer();
	public final ServerWorld world;
	public final ServerPlayerEntity player;
	private final PrintStream out;

	public Game(PrintStream out) {
		this.out = out;
		loadMod();
		world = new ServerWorld(server, out);
		player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		server.players.add(player);
		Minecraft.func_71410_x().integratedServer = server;
	}

	/**
	 * Loads the mod once, as Forge does: the @Mod class of the id in mods.toml, then the registry, attribute, particle
	 * factory and setup events, then the client's first resource load.
	 */
	public static synchronized Object loadMod() {
		if (mod != null)
			return mod;
		Configurator.setRootLevel(Level.INFO);
		try {
			URL toml = Game.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			String text = new Scanner(toml.openStream(), "UTF-8").useDelimiter("\\A").next();
			Matcher id = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!id.find())
				throw new IllegalStateException("mods.toml names no mod");
			modId = id.group(1);
			// Read from the whole classpath, so another entry's pack.mcmeta can satisfy this
			// check, where Forge reads the mod file's own.
			JsonObject pack = json("pack.mcmeta");
			if (pack == null || !pack.has("pack"))
				throw new IllegalStateException("Couldn't find pack meta for pack mod:" + modId + ": the mod's resources are broken");
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			ModFile file = new ModFile(root);
			// Only this mod is listed; Forge's list also holds minecraft and forge.
			ModList.get().add(modId, new ModFileInfo(file));
			String modClass = file.getScanResult().getAnnotations().stream()
					.filter(a -> a.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(a.getAnnotationData().get("value")))
					.findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId)).getClassType().getClassName();
			FMLJavaModLoadingContext.namespace = modId;
			mod = Class.forName(modClass).getConstructor().newInstance();
		} catch (ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only these five registries get a Register event; Forge posts one for every registry,
		// blocks and items first.
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[]{ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
				ForgeRegistries.ENTITIES, ForgeRegistries.PARTICLE_TYPES})
			bus.post(new RegistryEvent.Register<>(registry));
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new ParticleFactoryRegisterEvent());
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		bus.post(new ModelRegistryEvent());
		loadParticleDescriptions();
		return mod;
	}

	/** Reads each of the mod's particle types' description as the client's resource load does, and fills its sprite set. */
	private static void loadParticleDescriptions() {
		ParticleManager particles = Minecraft.func_71410_x().field_71452_i;
		for (ParticleType<?> type : ForgeRegistries.PARTICLE_TYPES.getValues()) {
			ResourceLocation id = type.getRegistryName();
			// Only the mod's types are read; Minecraft reads a description for every registered
			// particle type.
			if (!id.getNamespace().equals(modId))
				continue;
			JsonObject description = json("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json");
			if (description == null)
				throw new IllegalStateException("Failed to load description for particle " + id);
			List<ResourceLocation> sprites = particles.spriteSet(type);
			if (!description.has("textures")) {
				if (sprites != null)
					throw new IllegalStateException("Missing texture list for particle " + id);
			} else if (sprites == null) {
				throw new IllegalStateException("Redundant texture list for particle " + id);
			} else {
				for (JsonElement name : description.getAsJsonArray("textures")) {
					ResourceLocation sprite = new ResourceLocation(name.getAsString());
					texture(new ResourceLocation(sprite.getNamespace(), "textures/particle/" + sprite.getPath() + ".png"));
					sprites.add(sprite);
				}
			}
		}
	}

	/** A JSON object from the classpath, or null when there is no such file. */
	private static JsonObject json(String path) {
		URL url = Game.class.getClassLoader().getResource(path);
		if (url == null)
			return null;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A texture as the client loads it from the classpath (assets/NS/PATH); a missing one is an error. */
	private static BufferedImage texture(ResourceLocation texture) {
		BufferedImage image;
		try {
			URL url = Game.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath());
			image = url == null ? null : ImageIO.read(url);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Throws, where Minecraft's texture loading logs the failure and uses its missing texture
		// instead.
		if (image == null)
			throw new IllegalStateException("Missing texture " + texture);
		return image;
	}

	public static void main(String[] args) throws IOException {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Game game = new Game(out);
		BufferedReader in = args.length > 0 ? Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8)
				: new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			try {
				game.run(line);
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
	}

	/** Runs one line of a script. */
	public void run(String line) {
		String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
		if (w[0].isEmpty())
			return;
		out.println("> " + String.join(" ", w));
		switch (w[0]) {
			case "block" :
				world.setBlock(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
				break;
			case "spawn" :
				spawn(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				break;
			case "motion" :
				entity(w[1]).func_213293_j(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				break;
			case "give" :
			case "offhand" :
				Item item = ForgeRegistries.ITEMS.getValue(name(w[1], ForgeRegistries.ITEMS));
				if (item == null)
					throw new IllegalArgumentException("No item " + w[1]);
				player.func_184201_a(w[0].equals("give") ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, new ItemStack(item, 1));
				break;
			case "look" :
				player.field_70177_z = player.field_70759_as = Float.parseFloat(w[1]);
				player.func_181013_g(player.field_70177_z);
				player.field_70125_A = Float.parseFloat(w[2]);
				break;
			case "tp" :
				player.setPosition(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
				break;
			case "sneak" :
				player.setSneaking(w[1].equals("on"));
				break;
			case "creative" :
				player.field_71134_c.gameType = w[1].equals("on") ? GameType.CREATIVE : GameType.SURVIVAL;
				break;
			case "effect" :
				Effect effect = ForgeRegistries.POTIONS.getValue(name(w[2], ForgeRegistries.POTIONS));
				if (effect == null)
					throw new IllegalArgumentException("No effect " + w[2]);
				((LivingEntity) entity(w[1])).func_195064_c(new EffectInstance(effect, Integer.parseInt(w[4]), Integer.parseInt(w[3]), false, true));
				break;
			case "use" :
				use();
				break;
			case "swing" :
				player.func_226292_a_(Hand.MAIN_HAND, true);
				break;
			case "key" :
				key(w[1]);
				break;
			case "tick" :
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
					world.tick();
				break;
			case "render" :
				render();
				break;
			case "show" :
				out.println(entity(w[1]).describe());
				break;
			default :
				throw new IllegalArgumentException("Unknown command " + w[0]);
		}
	}

	public Entity entity(String ref) {
		for (Entity entity : world.getEntities())
			if (ref.equals("player") ? entity == player : ref.equals(String.valueOf(entity.number)))
				return entity;
		throw new IllegalArgumentException("No entity " + ref);
	}

	/** A name as written, or else in the minecraft namespace, or else in the mod's. */
	private static ResourceLocation name(String written, IForgeRegistry<?> registry) {
		ResourceLocation name = new ResourceLocation(written);
		return written.contains(":") || registry.getValue(name) != null ? name : new ResourceLocation(modId, written);
	}

	public Entity spawn(String id, double x, double y, double z) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(name(id, ForgeRegistries.ENTITIES));
		if (type == null || type == EntityType.PLAYER)
			throw new IllegalArgumentException("No entity type " + id);
		Entity entity = type.create(world);
		entity.setPosition(x, y, z);
		if (entity instanceof MobEntity)
			((MobEntity) entity).func_213386_a(world, new DifficultyInstance(), SpawnReason.SPAWN_EGG, null, null);
		world.func_217376_c(entity);
		return entity;
	}

	/** A right-click with the main-hand item, unless that item cools down. */
	private void use() {
		ItemStack stack = player.func_184614_ca();
		if (stack.isEmpty())
			return;
		// When the item is used, its returned result is ignored, so a changed stack never replaces
		// the hand item as Minecraft's right-click handling would.
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			world.record("use: " + stack.func_77973_b().getRegistryName() + " cools down");
		else
			stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
	}

	private void key(String name) {
		for (KeyBinding key : ClientRegistry.KEY_BINDINGS)
			if (key.getKeyDescription().equals(name) || key.getKeyDescription().endsWith("." + name)) {
				key.press();
				// Posted only for a matching binding; Minecraft posts a key event for every key
				// pressed.
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
				return;
			}
		throw new IllegalArgumentException("No key binding " + name);
	}

	/** One client frame: every mod entity through its registered renderer, then the player's model pose. */
	@SuppressWarnings("unchecked")
	public List<String> render() {
		List<String> lines = new ArrayList<>();
		for (Entity entity : world.getEntities()) {
			if (!entity.getType().getRegistryName().getNamespace().equals(modId))
				continue;
			IRenderFactory<?> factory = RenderingRegistry.getFactory(entity.getType());
			if (factory == null)
				throw new NullPointerException("Rendering entity in world: no renderer for " + entity.getType().getRegistryName());
			// A new renderer is made for each entity every frame; Minecraft makes one per type
			// when resources load.
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) factory.createRenderFor(new EntityRendererManager());
			String name = renderer.getClass().getName();
			String layers = renderer instanceof LivingRenderer ? " layers " + ((LivingRenderer<?, ?>) renderer).getLayers().stream()
					.map(l -> l.getClass().getName().substring(l.getClass().getName().lastIndexOf('.') + 1)).collect(Collectors.toList()) : "";
			lines.add("#" + entity.number + " " + entity.getType().getRegistryName() + ": " + name.substring(name.lastIndexOf('.') + 1) + " ("
					+ renderer.getClass().getSuperclass().getSimpleName() + ")" + layers);
			Frame frame = new Frame(lines);
			renderer.func_225623_a_(entity, entity.field_70177_z, 0, new MatrixStack(), frame, 15728880);
		}
		PlayerModel<?> model = new PlayerModel<>(0, false);
		// No vanilla posing runs first, so the parts keep their default angles apart from what
		// Post listeners set; in Minecraft the renderer poses the model with setRotationAngles
		// before drawing.
		MinecraftForge.EVENT_BUS.post(new PlayerModelEvent.SetupAngles.Post(player, model));
		lines.add("player pose:");
		lines.add("  head " + model.field_78116_c);
		lines.add("  body " + model.field_78115_e);
		lines.add("  right arm " + model.field_178723_h);
		lines.add("  left arm " + model.field_178724_i);
		lines.add("  right leg " + model.field_178721_j);
		lines.add("  left leg " + model.field_178722_k);
		lines.forEach(out::println);
		return lines;
	}

	/** The frame's buffers: each render type loads its texture and lists the parts drawn with it. */
	private static class Frame implements IRenderTypeBuffer {
		private final List<String> lines;

		Frame(List<String> lines) {
			this.lines = lines;
		}

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			BufferedImage image = texture(type.getTexture());
			String head = "  " + type + " (" + image.getWidth() + "x" + image.getHeight() + "):";
			int line = lines.size();
			lines.add(head);
			int[] boxes = {0};
			return (ModelRenderer part) -> {
				boxes[0] += part.boxCount();
				lines.set(line, head + " " + boxes[0] + " boxes");
				lines.add("    part with " + part.boxCount() + " boxes, " + part);
			};
		}
	}
}
