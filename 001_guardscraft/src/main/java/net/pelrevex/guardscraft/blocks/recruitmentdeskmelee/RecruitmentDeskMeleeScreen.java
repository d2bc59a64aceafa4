/*
 * Client screen for the melee recruitment desk. m_7856_ places six 80 by 20 buttons in two
 * columns, and each button's handler sends a CallRecruitMeleeUnits packet naming one unit. m_6305_
 * shows a text description for any button whose m_5702_ check is true, picking the text by that
 * button's position in f_169369_. m_7286_ draws the GUI texture centred on the screen, and open()
 * builds both the container and this screen for the local player on the client. Buttons and
 * descriptions are linked only by matching order, so the creation order in m_7856_ and the
 * description list must change together.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskmelee;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;

import net.pelrevex.guardscraft.network.CallRecruitMeleeUnits;
import net.pelrevex.guardscraft.network.Networking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RecruitmentDeskMeleeScreen extends AbstractContainerScreen<RecruitmentDeskMeleeContainer> {
    private static final ResourceLocation GUI = new ResourceLocation("guardscraft", "textures/gui/recruitment_desk.png");
    
    public RecruitmentDeskMeleeScreen(RecruitmentDeskMeleeContainer container, Inventory playerInventory, Component title){
        super(container, playerInventory, title);
    }

    /**
     * Calls m_7333_, then the superclass m_6305_, then m_7025_, and only then the description
     * loop, so the description call comes after every other drawing step.
     */
    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks){
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
        this.m_7025_(poseStack, mouseX, mouseY);
        
        // Buttons are added in the same order as the descriptions below
        for(int i = 0; i < f_169369_.size(); i++){
            if(f_169369_.get(i) instanceof Button){
                Button btn = (Button) f_169369_.get(i);
                if(btn.m_5702_()){
                    // The list is built only when a button passes the m_5702_ check. Its order is
                    // milician, swordman, lancer, malletman, axeman, halberdier, which is the same
                    // order m_7856_ creates the buttons in.
                    ArrayList<String> descriptions = new ArrayList<String>();
                    descriptions.add("The milician is the base unit armed simply of a sword, but cheap.");
                    descriptions.add("Shield and sword ! The swordman will accomplish his mission with bravery.");
                    descriptions.add("A unit with a high range, the lancer can hold enemies away.");
                    descriptions.add("Press your enemies with the Malletman !");
                    descriptions.add("Slice, this time, your enemies with the Axeman !");
                    descriptions.add("Horsemen : Beware ! The halberdier will you unhorse of a sudden, and with determination.");
                    m_96602_(poseStack, Component.m_130674_(descriptions.get(i)), mouseX, mouseY);
                }
            }
        }              
    }
    
    /**
     * Calls the superclass first, then adds the buttons. Each button goes through m_169394_ and
     * m_7787_, and the result is cast back to Button so its f_93623_ flag can be set at the end.
     * Positions are offsets from getGuiLeft() and getGuiTop(), so the buttons stay fixed relative
     * to the panel.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();

        // The left column starts 5 in and the right column 90 in. With 80-wide buttons the left
        // column ends at 85, leaving a gap of 5 before the right column. Rows sit at 5, 25 and 45,
        // so the 20-high buttons stack with no gap between them.
        int widthrenderablesOnLeft = 5;
        int widthrenderablesOnRight = 90;

        Button milicianBtn = (Button)m_7787_(m_169394_(new Button(this.getGuiLeft() + widthrenderablesOnLeft, this.getGuiTop() + 5, 80, 20, Component.m_130674_("Milician"), (button) -> {
            this.recruitUnitMelee("milician");
           }
        )));
        Button swordmanBtn = (Button)m_7787_(m_169394_(new Button(this.getGuiLeft() + widthrenderablesOnLeft,this.getGuiTop() + 25, 80, 20, Component.m_130674_("Swordman"), (button) -> {
            this.recruitUnitMelee("swordman");
           }
        )));
        Button lancerBtn = (Button)m_7787_(m_169394_(new Button(this.getGuiLeft() + widthrenderablesOnLeft, this.getGuiTop() + 45, 80, 20, Component.m_130674_("Lancer"), (button) -> {
            this.recruitUnitMelee("lancer");
            }
        )));
        Button malletmanBtn = (Button)m_7787_(m_169394_(new Button(this.getGuiLeft() + widthrenderablesOnRight, this.getGuiTop() + 5, 80, 20,Component.m_130674_("Malletman"), (button) -> {
            this.recruitUnitMelee("malletman");
        }
        )));
        Button axemanBtn = (Button) m_7787_(m_169394_(new Button(this.getGuiLeft() + widthrenderablesOnRight, this.getGuiTop() + 25,80,20, Component.m_130674_("Axeman"), (button) -> {
            this.recruitUnitMelee("axeman");
        }
        )));
        Button halberdierBtn = (Button) m_7787_(m_169394_(new Button(this.getGuiLeft() + widthrenderablesOnRight, this.getGuiTop() + 45, 80, 20, Component.m_130674_("Halberdier"), (button) -> {
            this.recruitUnitMelee("halberdier");
        })));

        milicianBtn.f_93623_ = true;
        swordmanBtn.f_93623_ = true;
        lancerBtn.f_93623_ = true;
        malletmanBtn.f_93623_ = true;
        axemanBtn.f_93623_ = true;
        halberdierBtn.f_93623_ = true;

    }

    /**
     * Sends the unit id together with the player's m_142538_() value. The id is the lowercase name
     * hard-coded in each button's lambda, so renaming a unit means changing that string as well.
     */
    private void recruitUnitMelee(String id){
       Networking.sendToServer(new CallRecruitMeleeUnits(id, this.f_96541_.f_91074_.m_142538_()));
    }

    // Built for the local player, with a menu at the player's position and an empty title.
    public static void open(){
        // Uses window id 0 and takes the level, position and player from inv.f_35978_. The
        // container is built here on the client, and the new screen is then passed to m_91152_.
        Inventory inv = Minecraft.m_91087_().f_91074_.m_150109_();
        Minecraft.m_91087_().m_91152_(new RecruitmentDeskMeleeScreen(new RecruitmentDeskMeleeContainer(0, inv.f_35978_.m_20193_(), inv.f_35978_.m_142538_(), inv, inv.f_35978_), inv, new TranslatableComponent("")));
    }

    @Override
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        // GUI is passed at index 0 before m_93228_ is called with source offset 0,0 and size
        // f_97726_ by f_97727_.
        RenderSystem.m_157456_(0, GUI);

        // Centres the panel: with f_96543_ at 400 and f_97726_ at 176, relX is (400 - 176) / 2 =
        // 112. An odd difference rounds down, so 401 also gives 112.
        int relX = (this.f_96543_ - this.f_97726_) / 2;
        int relY = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(matrixStack, relX, relY, 0, 0, this.f_97726_, this.f_97727_);
    }
}
