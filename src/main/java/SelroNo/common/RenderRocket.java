/*
 * Draws a rocket entity as an eight-sided tube of radius 0.5 from y=0 to y=2, with four faces
 * meeting at a point at y=2.5, a four-face cap at y=0 and, when the entity's fins flag is set, two
 * crossed fin planes. renderRocket moves to the given position, turns and scales the mesh, then
 * spins it about its own long axis. It builds every face through addFace, which passes each corner
 * to addVertice with its texture coordinates.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Tessellator;
import unnamed.Render;
import unnamed.Entity;

@SideOnly(Side.CLIENT)
public class RenderRocket extends Render {
    
	public void renderRocket(EntityRocket erocket, double x, double y, double z, float par8, float par9){
		
		a("/mods/SelroNo/textures/entity/rocket.png");
		
		GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(erocket.A - 90F, 0.0F, 1.0F, 0.0F); //RotationYaw
			GL11.glRotatef(erocket.B - 90F, 0.0F, 0.0F, 1.0F); //RotationPitch
			// The scale is uneven, so the mesh comes out long and thin: the 2.5-high model ends
			// 0.625 tall, the 0.5 radius becomes 0.0625, and fins at ±1 reach ±0.125.
			GL11.glScalef(0.125f, 0.25f, 0.125f);
			
			GL11.glPushMatrix();
				// This runs after the scale and inside its own matrix, so the spin turns the
				// rocket about its y axis without changing where it points.
				GL11.glRotatef(erocket.rotation, 0.0f, 1.0f, 0.0f);
				
				Tessellator t = Tessellator.a;
				
				float ur = 0;
				float u2 = 0.28125f;
				float u3 = 0.375f;
				float u4 = 0.5625f;
				float u5 = 0.65625f;
				
				float wr = 0;
				float w2 = 0.09375f;
				float w4 = 0.1875f;
				
				Vertice top 	= new Vertice(0,0,0);
				Vertice bottom 	= new Vertice(0,2.5f,0);
				
				// Corners of an octagon of radius 0.5. The value 0.3535533 is 0.5·cos 45°, which
				// puts the diagonal corners on the same circle as the axis corners.
				Vertice rx1 	= new Vertice(0.5f,0,0);
				Vertice rxz1 	= new Vertice(0.3535533f,0,0.3535533f);
				Vertice rz1		= new Vertice(0,0,0.5f);
				Vertice lxz1 	= new Vertice(-0.3535533f,0,0.3535533f);
				Vertice lx1 	= new Vertice(-0.5f,0,0);
				Vertice lxz2 	= new Vertice(-0.3535533f,0,-0.3535533f);
				Vertice lz1		= new Vertice(0,0,-0.5f);
				Vertice rxz2 	= new Vertice(0.3535533f,0,-0.3535533f);
				
				// The same octagon raised to y=2. Each side face joins two corners of this ring to
				// their matches at y=0.
				Vertice rx2 	= new Vertice(0.5f,2f,0);
				Vertice rxz3 	= new Vertice(0.3535533f,2f,0.3535533f);
				Vertice rz2		= new Vertice(0,2f,0.5f);
				Vertice lxz3 	= new Vertice(-0.3535533f,2f,0.3535533f);
				Vertice lx2 	= new Vertice(-0.5f,2f,0);
				Vertice lxz4 	= new Vertice(-0.3535533f,2f,-0.3535533f);
				Vertice lz2		= new Vertice(0,2f,-0.5f);
				Vertice rxz4 	= new Vertice(0.3535533f,2f,-0.3535533f);
				
				Vertice rx3 	= new Vertice(1f,-0.2f,0);
				Vertice rz3		= new Vertice(0,-0.2f,1f);
				Vertice lx3		= new Vertice(-1f,-0.2f,0);
				Vertice lz3		= new Vertice(0,-0.2f,-1f);
				Vertice rx4 	= new Vertice(1f,1f,0);
				Vertice rz4		= new Vertice(0,1f,1f);
				Vertice lx4		= new Vertice(-1f,1f,0);
				Vertice lz4		= new Vertice(0,1f,-1f);
				
				//body, nose cone and base:
					addFace(rx1,rx2,rxz3,rxz1,ur,u2,wr,w2);
					addFace(rxz1,rxz3,rz2,rz1,ur,u2,wr,w2);
					addFace(rz1,rz2,lxz3,lxz1,ur,u2,wr,w2);
					addFace(lxz1,lxz3,lx2,lx1,ur,u2,wr,w2);
					addFace(lx1,lx2,lxz4,lxz2,ur,u2,wr,w2);
					addFace(lxz2,lxz4,lz2,lz1,ur,u2,wr,w2);
					addFace(lz1,lz2,rxz4,rxz2,ur,u2,wr,w2);
					addFace(rxz2,rxz4,rx2,rx1,ur,u2,wr,w2);
					
					// Each point face covers two upper-ring edges and meets the vertex at y=2.5.
					// For example, rxz3, rx2, bottom, rz2 covers the quarter between +x and +z.
					addFace(rxz3,rx2,bottom,rz2,u2,u3,wr,w2);
					addFace(lxz3,rz2,bottom,lx2,u2,u3,wr,w2);
					addFace(lxz4,lx2,bottom,lz2,u2,u3,wr,w2);
					addFace(rxz4,lz2,bottom,rx2,u2,u3,wr,w2);
					
					// These four faces fan from the centre vertex at y=0 to close the octagon.
					// They use the texture's u band 0.5625–0.65625.
					addFace(rx1,rxz1,rz1,top,u4,u5,wr,w2);
					addFace(rz1,lxz1,lx1,top,u4,u5,wr,w2);
					addFace(lx1,lxz2,lz1,top,u4,u5,wr,w2);
					addFace(lz1,rxz2,rx1,top,u4,u5,wr,w2);
					
				//the fins:
				if(erocket.fins){
					// Each fin plane is drawn twice with its corners in reverse order, so it has a
					// face wound each way. The x-plane fin spans x −1..1 and y −0.2..1.
					addFace(lx3, rx3, rx4, lx4,u3,u4,wr,w4);
					addFace(rx3, lx3, lx4, rx4,u3,u4,wr,w4);
					addFace(lz3, rz3, rz4, lz4,u3,u4,wr,w4);
					addFace(rz3, lz3, lz4, rz4,u3,u4,wr,w4);
				}
				
			GL11.glPopMatrix();
			
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}
				
	
	@Override
	public void a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// The entity is cast without a check, so any entity that is not an EntityRocket throws
		// ClassCastException. The last two arguments are passed on to renderRocket, which does not
		// read them.
		renderRocket((EntityRocket) entity, x, y, z, yaw, partialTicks);
	}
	/**
	 * Corners get (u1,v2u), (u2,v2u), (u2,v1u) and (u1,v1u) in turn, so the first two corners
	 * share v2u and the last two share v1u.
	 */
	private void addFace(Vertice v1, Vertice v2, Vertice v3, Vertice v4, float u1, float u2, float v1u, float v2u){
		Tessellator t = Tessellator.a;
		t.b();
			addVertice(v1, u1, v2u);
			addVertice(v2, u2, v2u);
			addVertice(v3, u2, v1u);
			addVertice(v4, u1, v1u);
		t.a();
	}
		
	private void addTri(Vertice v1, Vertice v2, Vertice v3, float v4, float v5, float v6, float v7){
		Tessellator t = Tessellator.a;
		t.b(6);
			addVertice(v3, v4, v7);
			addVertice(v1, v5, v7);
			addVertice(v2, v5, v6);
		t.a();
	}
	
	/**
	 * Passes the corner's x, y, z and the u, v pair to t.a in a single call.
	 */
	private void addVertice(Vertice v, double texU, double texV){
		Tessellator t = Tessellator.a;
		t.a(v.x, v.y, v.z, texU, texV);
	}

}
